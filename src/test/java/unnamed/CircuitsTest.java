/*
 * Checks the bitsliced circuits through the state objects they are built on, since transform is
 * given null arrays here. Each state is first filled with seeded random words by reflection. The
 * tests then assert relations that the final words must satisfy, check that bit 37 of one copy
 * ends as in a full run whatever the other bits hold, and check that two circuits sharing one
 * state give the same words as running them one after the other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.Test;

public class CircuitsTest {

    /**
     * The fixed seed makes the random words, and so any failure, the same on every run.
     */
    private final Random random = new Random(7);

    private static <T> T randomWords(T state, Random random) throws IllegalAccessException {
        // getDeclaredFields returns only the class's own fields, which in both state classes are
        // all longs; setLong would throw on any other type.
        for (Field word : state.getClass().getDeclaredFields()) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    private static void assertSameWords(Object expected, Object actual) throws IllegalAccessException {
        for (Field word : expected.getClass().getDeclaredFields()) {
            // The field name serves as the message, so a failure names the word that differs.
            assertEquals(word.getName(), word.getLong(expected), word.getLong(actual));
        }
    }

    @Test
    public void stateRoundLeavesNAndFSplitOverItsLastWords() throws Exception {
        CipherState s = randomWords(new CipherState(), random);
        long incomingN = s.N;
        new StateRound(s).transform(null, null);
        // Shows that the round wrote N, so the checks below read its output and not the random
        // input.
        assertNotEquals(incomingN, s.N);
        assertEquals(s.N & ~s.F, s.bt);
        assertEquals(s.N & ~s.F, s.bv);
        assertEquals(s.N & s.F, s.bo);
        assertEquals(s.N & s.F, s.W);
        assertEquals(s.aT ^ (s.c | s.bk), s.ap);
    }

    @Test
    public void bitslicedPermutationEndsWithItsStatedComplements() throws Exception {
        CipherState s = randomWords(new CipherState(), random);
        new BitslicedPermutation(s).transform(null, null);
        assertEquals(s.bs | s.bK, s.cc);
        assertEquals(~s.bK, s.U);
        assertEquals(~s.ac, s.S);
    }

    @Test
    public void bitsliceRoundGivesW44AndW100TheSameValue() throws Exception {
        CipherState s = randomWords(new CipherState(), random);
        long incoming = s.w100;
        new BitsliceRound(s).transform(null, null);
        // Same guard for w100, so the equality with w44 comes from the round and not from the
        // input.
        assertNotEquals(incoming, s.w100);
        assertEquals(s.w100, s.w44);
        assertEquals(s.w139 & ~s.w26, s.w71);
    }

    @Test
    public void bitslicedSboxEndsWithItsStatedMasks() throws Exception {
        SliceState s = randomWords(new SliceState(), random);
        new BitslicedSbox(s).transform(null, null);
        assertEquals((s.w145 | s.w160) & ~s.w110, s.w152);
        assertEquals(s.w145 & ~s.w160, s.w29);
        assertEquals(s.w160 & ~s.w145, s.w45);
    }

    /** One lane's bit, run beside other bits in the other lanes, ends as in the full run. */
    private <T> void assertLanesIndependent(T full, T lane, Consumer<T> circuit) throws Exception {
        int bit = 37;
        // Any position would do; a fixed one keeps the check repeatable.
        long mask = 1L << bit;
        randomWords(full, random);
        randomWords(lane, random);
        for (Field word : full.getClass().getDeclaredFields()) {
            // Bit 37 of each word is copied from full while every other bit keeps lane's random
            // value; for example, if full's bit 37 is set and lane's is clear, the merged word has
            // bit 37 set and bits 0 to 36 and 38 to 63 unchanged.
            word.setLong(lane, (word.getLong(full) & mask) | (word.getLong(lane) & ~mask));
        }
        circuit.accept(full);
        circuit.accept(lane);
        for (Field word : full.getClass().getDeclaredFields()) {
            // Only bit 37 is compared; since lane's other bits differ from full's, any mixing
            // across positions would be likely to show up here.
            assertEquals(word.getName(), word.getLong(full) & mask, word.getLong(lane) & mask);
        }
    }

    @Test
    public void eachBitPositionIsComputedOnItsOwn() throws Exception {
        assertLanesIndependent(new CipherState(), new CipherState(),
                s -> new BitsliceRound(s).transform(null, null));
        assertLanesIndependent(new CipherState(), new CipherState(),
                s -> new BitslicedPermutation(s).transform(null, null));
        assertLanesIndependent(new CipherState(), new CipherState(),
                s -> new StateRound(s).transform(null, null));
        assertLanesIndependent(new SliceState(), new SliceState(),
                s -> new BitslicedSbox(s).transform(null, null));
    }

    @Test
    public void circuitsBuiltOnOneStateSeeEachOthersChanges() throws Exception {
        // One seed feeds two Random instances, so both states start from identical words.
        long seed = random.nextLong();
        CipherState shared = randomWords(new CipherState(), new Random(seed));
        BlockTransform permutation = new BitslicedPermutation(shared);
        // Both circuits are built before either one runs and hold the same object, so the round
        // reads what the permutation wrote.
        BlockTransform round = new StateRound(shared);
        permutation.transform(null, null);
        round.transform(null, null);

        CipherState oneByOne = randomWords(new CipherState(), new Random(seed));
        new BitslicedPermutation(oneByOne).transform(null, null);
        new StateRound(oneByOne).transform(null, null);
        // Equal words mean that sharing one state gives the same result as running fresh instances
        // one after another on a single state.
        assertSameWords(oneByOne, shared);
    }
}
