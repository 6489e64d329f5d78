/*
 * A mutable holder for four integer edge values, all starting at 0, whose toString gives, for
 * example, WinRound{left=0, right=0, top=0, bottom=0}.
 */
package app.map;

public final class WinRound {
    public int left = 0;
    public int right = 0;
    public int top = 0;
    public int bottom = 0;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WinRound{left=");
        builder.append(this.left);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append('}');
        return builder.toString();
    }
}
