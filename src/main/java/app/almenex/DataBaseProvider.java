/*
 * Opens the app's database singleton from the application context and returns it, throwing if none
 * is returned. AlmeNexManager uses the shared INSTANCE as the initializer of its database lazy.
 */
package app.almenex;

import com.ixvitia.parent.App;
import com.ixvitia.parent.dataprovider.db.DataBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataBaseProvider extends Lambda<DataBase> implements Function0<DataBase> {

    @Override
    public DataBase invoke() {
        DataBase base = DataBase.Companion.getInstance(App.Companion.getContext());
        if (base == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return base;
    }


    /**
     * Stateless, so a single shared instance serves every manager.
     */
    public static final DataBaseProvider INSTANCE = new DataBaseProvider();

    public DataBaseProvider() {
        super(0);
    }
}
