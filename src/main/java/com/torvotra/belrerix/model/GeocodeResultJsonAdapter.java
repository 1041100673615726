package com.torvotra.belrerix.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GeocodeResultJsonAdapter extends JsonAdapter<GeocodeResult> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<SimplePlace>> listOfSimplePlaceAdapter;
    public final JsonAdapter<String> stringAdapter;

    public GeocodeResultJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.a("moshi");
            throw null;
        }
        // The option order fixes the indices fromJson branches on: 0 is results and 1 is status.
        // Reordering these names breaks that mapping.
        JsonReader.Options of = JsonReader.Options.of(new String[]{"results", "status"});
        Intrinsics.a(of, "JsonReader.Options.of(\"results\", \"status\")");
        this.options = of;
        // Built from a parameterized type so the list adapter knows its elements are SimplePlace.
        JsonAdapter adapter = moshi.adapter(new Util.ParameterizedTypeImpl(null, List.class, new Type[]{SimplePlace.class}),
                m.j.l_2.e_3, "results");
        Intrinsics.a(adapter, "moshi.adapter<List<Simpl\u2026ns.emptySet(), \"results\")");
        this.listOfSimplePlaceAdapter = adapter;
        adapter = moshi.adapter(String.class, m.j.l_2.e_3, "status");
        Intrinsics.a(adapter, "moshi.adapter<String>(St\u2026ons.emptySet(), \"status\")");
        this.stringAdapter = adapter;
    }

    @Override
    public GeocodeResult fromJson(JsonReader reader) {
        if (reader == null) {
            Intrinsics.a ("reader");
            throw null;
        }
        reader.b();
        List<SimplePlace> results = (List) null;
        String status = (String) null;

        while (reader.o()) {
            // An index of -1 is a name not listed in options. That branch sets neither field, so
            // unknown keys are ignored.
            int index = reader.a(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // An explicit JSON null throws here instead of counting as missing. A
                        // repeated key overwrites the earlier value, so the last one wins.
                        status = (String) this.stringAdapter.fromJson(reader);
                        if (status == null) {
                            throw new JsonDataException("Non-null value \'status\' was null at " + reader.n());
                        }
                    }
                } else {
                    results = (List) this.listOfSimplePlaceAdapter.fromJson(reader);
                    if (results == null) {
                        throw new JsonDataException("Non-null value \'results\' was null at " + reader.n());
                    }
                }
            } else {
                reader.v();
                reader.w();
            }
        }

        reader.m();
        // When both fields are absent, results is reported first. Either one missing throws rather
        // than building a partial object.
        if (results == null) {
            throw new JsonDataException("Required property \'results\' missing at " + reader.n());
        } else if (status == null) {
            throw new JsonDataException("Required property \'status\' missing at " + reader.n());
        } else {
            return new GeocodeResult (results, status);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GeocodeResult value) {
        if (writer == null) {
            Intrinsics.a ("writer");
            throw null;
        }
        if (value == null) {
            // A null value always throws. Nullable values have to be written through the nullSafe
            // wrapper named in the message.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Writes results before status, matching the options order. Both fields are always
            // written.
            writer.b();
            writer.b("results");
            this.listOfSimplePlaceAdapter.toJson(writer, value.results);
            writer.b("status");
            this.stringAdapter.toJson(writer, value.status);
            writer.n();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GeocodeResult)";
    }
}
