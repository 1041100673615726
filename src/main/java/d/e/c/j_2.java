package d.e.c;

import com.google.gson.Gson;

/**
 * The short name the code uses for com.google.gson.Gson (a final class): {@code a(json, type)} is fromJson,
 * {@code a(object)} is toJson.
 */
public final class j_2 {
    public final Gson gson = new Gson();

    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String a(Object src) {
        return gson.toJson(src);
    }
}
