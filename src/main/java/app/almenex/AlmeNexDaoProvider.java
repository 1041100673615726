/*
 * Supplies the DAO to AlmeNexManager's lazy DAO holder. On first use it forces the manager's lazy
 * database and asks that database for its AlmeNex DAO, so the database is opened no earlier than
 * the first DAO access.
 */
package app.almenex;

import app.almenex.dao.AlmeNexDao;

import com.ixvitia.parent.dataprovider.db.DataBase;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Instances are created per manager, so the manager's own database holder is the one consulted
 * when the DAO is first needed.
 */
public final class AlmeNexDaoProvider extends Lambda<AlmeNexDao> implements Function0<AlmeNexDao> {

    @Override
    public AlmeNexDao invoke() {
        // Reading this lazy opens the database through DataBaseProvider if no earlier call has
        // done so.
        Lazy lazy = manager.dataBaseLazy;
        KProperty property = AlmeNexManager.properties[0];
        return ((DataBase) lazy.getValue()).getAlmeNexDao();
    }


    public final AlmeNexManager manager;

    public AlmeNexDaoProvider(AlmeNexManager manager) {
        super(0);
        this.manager = manager;
    }
}
