/*
 * Groups fixed integer ids as static final constants, used directly without any instance.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131296543;
    public static final int special_effects_controller_view_tag = 2131296903;
    public static final int visible_removing_fragment_view_tag = 2131297072;

    /**
     * Private, so no instance of this class can be created.
     */
    private R$id() {
    }
}
