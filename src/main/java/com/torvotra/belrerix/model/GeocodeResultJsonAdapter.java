/*
 * Moshi adapter that turns a JSON object with "results" and "status" keys into a GeocodeResult and
 * back. The constructor builds the name table and asks the Moshi instance once for a
 * list-of-SimplePlace adapter and a String adapter. fromJson and toJson then hand each field to
 * those adapters. Reading accepts the keys in any order, skips unknown keys, and fails with
 * JsonDataException when either field is null or absent; writing always emits both keys in a fixed
 * order.
 */
package com.torvotra.belrerix.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class GeocodeResultJsonAdapter extends JsonAdapter<GeocodeResult> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<SimplePlace>> listOfSimplePlaceAdapter;
    public final JsonAdapter<String> stringAdapter;

    public GeocodeResultJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(moshi, "moshi");
            throw null;
        }
        // Position in this array is the index selectName returns: 0 for "results", 1 for "status".
        JsonReader.Options of = JsonReader.Options.of(new String[]{"results", "status"});
        Intrinsics.checkExpressionValueIsNotNull(of, "JsonReader.Options.of(\"results\", \"status\")");
        this.options = of;
        // Asks for the List<SimplePlace> adapter with no qualifier annotations, once per adapter
        // instance rather than on every parse.
        JsonAdapter adapter = moshi.adapter(new Util.ParameterizedTypeImpl(null, List.class, new Type[]{SimplePlace.class}),
                SetsKt.emptySet(), "results");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<List<Simpl\u2026ns.emptySet(), \"results\")");
        this.listOfSimplePlaceAdapter = adapter;
        adapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter<String>(St\u2026ons.emptySet(), \"status\")");
        this.stringAdapter = adapter;
    }

    @Override
    public GeocodeResult fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            throw null;
        }
        reader.beginObject();
        // Both start null so the checks after the loop can tell a missing key from one that was
        // read.
        List<SimplePlace> results = (List) null;
        String status = (String) null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the name is not in options; its name and value are both skipped, so extra
            // keys do not fail the parse.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        status = (String) this.stringAdapter.fromJson(reader);
                        // A key that is present but holds JSON null fails at once, with the
                        // reader's path in the message.
                        if (status == null) {
                            throw new JsonDataException("Non-null value \'status\' was null at " + reader.getPath());
                        }
                    }
                } else {
                    // If "results" appears twice, the later value replaces the earlier one.
                    results = (List) this.listOfSimplePlaceAdapter.fromJson(reader);
                    if (results == null) {
                        throw new JsonDataException("Non-null value \'results\' was null at " + reader.getPath());
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Reached once every key has been read; for example {"status":"OK"} passes the loop but
        // fails here because results is still null.
        if (results == null) {
            throw new JsonDataException("Required property \'results\' missing at " + reader.getPath());
        } else if (status == null) {
            throw new JsonDataException("Required property \'status\' missing at " + reader.getPath());
        } else {
            return new GeocodeResult (results, status);
        }
    }

    @Override
    public void toJson(JsonWriter writer, GeocodeResult value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            throw null;
        }
        if (value == null) {
            // A null value is rejected rather than written as JSON null; the adapter must be
            // wrapped with nullSafe to allow it.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("results");
            this.listOfSimplePlaceAdapter.toJson(writer, value.results);
            writer.name("status");
            this.stringAdapter.toJson(writer, value.status);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GeocodeResult)";
    }
}
