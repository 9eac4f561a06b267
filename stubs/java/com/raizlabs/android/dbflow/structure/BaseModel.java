// Stand-in for DBFlow 3.x com.raizlabs.android.dbflow.structure.BaseModel (DBFlow is not served
// here). The app's table models extend it; their rows are written and read by the table's
// ModelAdapter.
package com.raizlabs.android.dbflow.structure;

/**
 * Empty in this stub; DBFlow's BaseModel has save(), update(), insert(), delete() and exists().
 */
public class BaseModel {
}
