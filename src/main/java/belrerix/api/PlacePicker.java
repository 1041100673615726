package belrerix.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.libraries.places.api.model.Place;
import com.torvotra.belrerix.ui.PlacePickerActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import belrerix.api.di.DataModule;
import belrerix.api.di.KoinHolder;
import belrerix.api.di.ViewModelModule;

public final class PlacePicker {

    /**
     * apiKey and language start empty and are shared static state. Their setters reject null, so
     * both are never null.
     */
    public static String apiKey = "";

    public static String language = "";

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public final String getApiKey() {
            return PlacePicker.apiKey;
        }

        public final void setApiKey(String apiKey) {
            if (apiKey == null) {
                Intrinsics.a ("<set-?>");
                throw null;
            }
            PlacePicker.apiKey = apiKey;
        }

        public final String getLanguage() {
            return PlacePicker.language;
        }

        public final void setLanguage(String language) {
            if (language == null) {
                Intrinsics.a ("<set-?>");
                throw null;
            }
            PlacePicker.language = language;
        }

        public final Place getPlace(Intent intent) {
            if (intent == null) {
                Intrinsics.a("intent");
                throw null;
            } else {
                // Reads the Place stored under "extra_place". Returns null if the intent has no
                // such extra.
                return (Place) intent.getParcelableExtra("extra_place");
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }


    public static final class PlacesIntentBuilder {
        public final Intent intent = new Intent();

        /**
         * Each call sets up the koin instance with an INFO logger and registers the Application as
         * both Context and Application. It then loads DataModule and ViewModelModule and publishes
         * the instance in KoinHolder. Only after that does it check Play Services.
         */
        public final Intent build(Activity activity) {
            try {
                if (activity == null) {
                    Intrinsics.a("activity");
                    throw null;
                }

                Application application = activity.getApplication();
                Intrinsics.a(application, "activity.application");
                p.a.b.b koin = p.a.b.b.c.a();

                if (koin == null) {
                    Intrinsics.a ("$receiver");
                    throw null;
                }

                p.a.b.h.b level = p.a.b.h.b.INFO;
                if (level == null) {
                    Intrinsics.a("level");
                    throw null;
                }
                // The logger is set before the "[init]" message, so the level check just below
                // sees INFO.
                p.a.b.b.c.a(new p.a.a.c.b(level));

                if (p.a.b.b.c.b().a(p.a.b.h.b.INFO)) {
                    p.a.b.b.c.b().c("[init] declare Android Context");
                }

                p.a.b.l.a registry = koin.a.a_4;
                // Both definitions bind the Application object, not the activity that was passed
                // in.
                p.a.a.b.a.a contextFactory = new p.a.a.b.a.a(application);
                p.a.b.e.c kind = p.a.b.e.c.Single;
                p.a.b.e.b definition = new p.a.b.e.b<>(null, Reflection.a(Context.class));
                definition.c = contextFactory;
                definition.a(kind);
                registry.a(definition);
                registry = koin.a.a_4;
                p.a.a.b.a.b applicationFactory = new p.a.a.b.a.b(application);
                kind = p.a.b.e.c.Single;
                definition = new p.a.b.e.b<>(null, Reflection.a(Application.class));
                definition.c = applicationFactory;
                definition.a(kind);
                registry.a(definition);

                p.a.b.i.a[] moduleArray = new p.a.b.i.a[] { DataModule.module, ViewModelModule.module };
                Iterable modules;
                if (moduleArray.length == 0) {
                    modules = m.j.j_2.e_3;
                } else {
                    modules = new m.j.b(moduleArray);
                }

                if (modules == null) {
                    Intrinsics.a("modules");
                    throw null;
                }

                // Timing runs only when INFO logging is on. Both branches load the same modules in
                // the same order. Duration is nanoseconds divided by 1,000,000, so 2,500,000 ns
                // prints 2.5 ms.
                if (p.a.b.b.b_3.a(p.a.b.h.b.INFO)) {
                    long time = System.nanoTime();
                    koin.a.a_4.a(modules);
                    koin.a.b_3.a(modules);
                    double duration = (double)(System.nanoTime() - time) / (double) 1000000;
                    p.a.b.b.b_3.c("modules loaded in " + duration + " ms");
                } else {
                    koin.a.a_4.a(modules);
                    koin.a.b_3.a(modules);
                }

                // This is set before the Play Services check, so KoinHolder is filled even when
                // build then throws.
                KoinHolder.koinApplication = koin;
                GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                int status = availability.isGooglePlayServicesAvailable((Context) activity);
                // Zero means Play Services is available. Any other code is carried by the thrown
                // exception.
                if (status != 0) {
                    throw new GooglePlayServicesNotAvailableException(status);
                } else {
                    // The same Intent object is returned on every call, so extras set on it
                    // earlier stay in place.
                    this.intent.setClass((Context) activity, PlacePickerActivity.class);
                    return this.intent;
                }
            } catch (Throwable thrown) {
                // Any Throwable, including the checked Play Services exception, reaches the caller
                // unwrapped. sneakyThrow never returns, so this throw only satisfies the compiler.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
