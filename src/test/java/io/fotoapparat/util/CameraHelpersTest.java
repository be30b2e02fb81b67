package io.fotoapparat.util;

import static org.junit.Assert.assertEquals;

import io.fotoapparat.parameter.FpsRange;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraHelpersTest {

    @Test
    public void fpsRangesSortByMinimumThenMaximum() {
        List<FpsRange> ranges = new ArrayList<>(Arrays.asList(new FpsRange(15, 30), new FpsRange(7, 30), new FpsRange(15, 20)));
        ranges.sort(CompareFpsRangeByBounds.INSTANCE);
        assertEquals(7, ranges.get(0).getMin());
        assertEquals(20, ranges.get(1).getMax());
        assertEquals(30, ranges.get(2).getMax());
    }

    @Test
    public void numbersAreParsedAndOthersSkipped() {
        assertEquals(Arrays.asList(15, 30), ListConvertionsKt.toInts(Arrays.asList(" 15", "auto", "30")));
    }
}
