/*
 * Gives production tests one way into the production menu: productionMenu logs in as the producer
 * and follows the "生产管理" tile, so every call starts from a fresh login.
 */
package com.bratemex.wms.production;

import android.app.Activity;

import com.bratemex.wms.AppTestCase;

/** Production job helpers: the producer's way from login to the production menu. */
public abstract class ProductionCase extends AppTestCase {

    /** Login as producer → Production tile: the production menu's screen. */
    protected static Activity productionMenu() throws Exception {
        Activity main = loginAs("producer", "prod123");
        click(root(main), "生产管理");
        return next(main);
    }
}
