package b.a.a.a;

import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

import b.a.a.q;
import b.a.a.s;

/**
 * Stand-in for the shrunken GET request whose reply is a JSONArray: Volley's JsonArrayRequest.
 */
public class l extends q<JSONArray> {
    public l(String url, s.b_2<JSONArray> listener, s.a_2 errorListener) {
        request = new JsonArrayRequest(url, listener::a, errors(errorListener));
    }
}
