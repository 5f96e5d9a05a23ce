/*
 * Holds four constant arrays of attribute resource ids, with 6, 2, 16 and 2 entries; the ids in
 * attrsThird are consecutive.
 */
package com.solvato.kuaijuwu;

public final class StyleableIds {
  public static final int[] attrsFirst = { 2130903301, 2130903302, 2130903434, 2130903436, 2130903441, 2130903442 };

  public static final int[] attrsSecond = { 2130903103, 2130903105 };

  public static final int[] attrsThird = { 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507 };

  public static final int[] attrsFourth = { 2130903454, 2130903455 };
}
