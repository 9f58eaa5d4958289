/*
 * Model type whose onProgress accepts an integer progress value and does nothing with it.
 */
package app.json;

import app.base.BaseModel;

public class Tracker extends BaseModel {
    public void onProgress(int progress) {
    }
}
