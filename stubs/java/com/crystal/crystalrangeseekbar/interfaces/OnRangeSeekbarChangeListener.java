// Stand-in for crystalrangeseekbar's OnRangeSeekbarChangeListener: told the selected range as Longs.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}
