/*
 * Callback interface whose single method receives a BaseApplication instance.
 */
package app.init;

import com.tordatec.baselibrary.applications.BaseApplication;

public interface AppCreateListener {
    void onCreate(BaseApplication app);
}
