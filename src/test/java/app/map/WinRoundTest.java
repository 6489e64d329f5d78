/*
 * Checks WinRound's toString, which lists left, right, top and bottom in that order, both at their
 * starting zeros and after each edge is set.
 */
package app.map;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WinRoundTest {

    @Test
    public void printsItsEdges() {
        WinRound round = new WinRound();
        assertEquals("WinRound{left=0, right=0, top=0, bottom=0}", round.toString());
        round.left = 1;
        round.right = 2;
        round.top = 3;
        round.bottom = 4;
        assertEquals("WinRound{left=1, right=2, top=3, bottom=4}", round.toString());
    }
}
