// Stands in for the code that Glide's annotation processor generates from utils/ImageModule: Glide
// loads this class by name when it starts, and the request-manager factory that it gives makes the
// app's own utils/RequestManager, so Glide.with (and ImageLoader.with) hand that class out.
// ImageModule is empty, so the options, components and manifest parsing stay AppGlideModule's.
package com.bumptech.glide;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.torvolix.torvolix.utils.RequestManager;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return RequestManager::new;
    }
}
