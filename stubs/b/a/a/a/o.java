package b.a.a.a;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import b.a.a.q;
import b.a.a.s;

/**
 * Stand-in for the shrunken request whose reply is a String: Volley's StringRequest, whose form
 * parameters come from l().
 */
public class o extends q<String> {
    public o(int method, String url, s.b_2<String> listener, s.a_2 errorListener) {
        request = new StringRequest(method, url, listener::a, errors(errorListener)) {
            @Override
            protected Map<String, String> getParams() {
                return o.this.l();
            }
        };
    }

    /** The form parameters; none by default. */
    protected Map<String, String> l() {
        return null;
    }
}
