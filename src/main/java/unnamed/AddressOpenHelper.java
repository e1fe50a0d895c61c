/*
 * Opens the local SQLite database file address.db at schema version 1.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 地址库: the local address database.
 */
public class AddressOpenHelper extends SQLiteOpenHelper {

    public AddressOpenHelper(Context context) {
        // A null factory gives the default cursors, and onUpgrade runs only once a version above 1
        // is passed.
        super(context, "address.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
