package app.almenex;

import com.ixvitia.parent.App;
import com.ixvitia.parent.dataprovider.db.DataBase;

import m.n.b.Function0;
import m.n.c.Intrinsics;
import m.n.c.Lambda;

public final class DataBaseProvider extends Lambda<DataBase> implements Function0<DataBase> {

    @Override
    public DataBase invoke() {
        DataBase base = DataBase.Companion.getInstance(App.Companion.getContext());
        if (base == null) {
            Intrinsics.a();
            throw null;
        }
        return base;
    }


    public static final DataBaseProvider INSTANCE = new DataBaseProvider();

    public DataBaseProvider() {
        super(0);
    }
}
