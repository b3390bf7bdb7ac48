/*
 * Maps a ring offset counted from one seat's start onto another seat's count and looks for that
 * seat's piece there.
 */
package com.nordera.star.dice;

/**
 * Finds a piece of another seat on the same ring square. The seats start 13 squares apart on the
 * 52-square ring, and offsets 1-51 are ring squares.
 */
public class TokenSearch {

    /**
     * The other seat starts sub squares ahead of token's seat (add = 52 - sub squares behind), so
     * its piece shares token's square at offset - sub, or offset + add when offset is sub or less.
     * Returns null when either side is off the ring or player is null.
     */
    public static DiceActor find(DiceActor token, int add, int sub, PlayerTokens player) {
        if (player == null || token.offset < 1 || token.offset > 51) {
            return null;
        }
        // Example with sub 13 and add 39: offset 20 gives 7, and offset 5 gives 44. An offset
        // equal to sub gives 52, which is past the ring, so the result is null.
        int other = token.offset > sub ? token.offset - sub : token.offset + add;
        if (other > 51) {
            return null;
        }
        // Pieces are checked in order one to four, and the first match is returned.
        if (player.pieceOne.offset == other) return player.pieceOne;
        if (player.pieceTwo.offset == other) return player.pieceTwo;
        if (player.pieceThree.offset == other) return player.pieceThree;
        if (player.pieceFour.offset == other) return player.pieceFour;
        return null;
    }
}
