/*
 * Holds one mutable MapInfo reference, set by the constructor and replaceable later.
 */
package app.map;

import state.MapInfo;

public final class InfoHolder {
    public MapInfo info;

    public InfoHolder(MapInfo info) {
        this.info = info;
    }
}
