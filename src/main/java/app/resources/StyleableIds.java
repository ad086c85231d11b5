/*
 * Holds int arrays of ids together with int fields that give positions within them, so that a pair
 * reads as array[index]. For instance, attrs_7f040042_29[attrs_7f040042_29_index15] is 2130968918,
 * the same value as AttrIds.attr_7f040156. An index field with no initializer is 0 by Java's
 * default and selects the first element. Every field is public, static and not final, so any code
 * can reassign an index or an array reference or write into an array, and every reader sees the
 * change. Index fields and arrays do not refer to each other during static initialization, so
 * their order of declaration has no effect.
 */
package app.resources;

// Attribute id arrays are named after their first id and their length;
// each index field points into the array of the same prefix.
public abstract class StyleableIds {
    /**
     * Belongs with attrs_7f040042_6, not attrs_7f040042_29. Both start with 2130968642 and
     * 2130968643, so only the length in the name tells them apart, and position 2 is 2130968732 in
     * the first but 2130968644 in the second.
     */
    public static int attrs_7f040042_6_index2 = 2;
    /**
     * Has no initializer, so Java gives it 0, which selects 16842839; that is 0x01010057, the
     * first id named in the prefix.
     */
    public static int attrs_01010057_125_index0;
    /**
     * Also 0 by default, selecting 16842766 (0x0101000E) in attrs_0101000e_6; indexes 0 through 5
     * of that six-element array are all declared.
     */
    public static int attrs_0101000e_6_index0;
    /**
     * Selects 2130968957 in attrs_010100da_17; that array's index fields cover every position from
     * 0 to 16, the last of its 17 slots.
     */
    public static int attrs_010100da_17_index9 = 9;
    /**
     * Selects 2130969309 in attrs_010100af_30. attrs_010100af_9 starts with the same 16842927, but
     * index 25 would run past the end of that nine-element array.
     */
    public static int attrs_010100af_30_index25 = 25;
    public static int attrs_7f040042_6_index3 = 3;
    public static int attrs_01010057_125_index1 = 1;
    public static int attrs_0101000e_6_index1 = 1;
    public static int attrs_010100da_17_index10 = 10;
    public static int attrs_010100af_30_index26 = 26;
    public static int attrs_7f040042_6_index4 = 4;
    /**
     * The declared positions of attrs_01010057_125 jump from 1 to 84 and then to 114; position 84
     * holds 2130969102.
     */
    public static int attrs_01010057_125_index84 = 84;
    public static int attrs_0101000e_6_index2 = 2;
    public static int attrs_010100da_17_index11 = 11;
    public static int attrs_010100af_30_index27 = 27;
    public static int attrs_7f040042_6_index5 = 5;
    /**
     * Positions 114 through 124 select the last eleven elements, 2130969342 through 2130969361.
     */
    public static int attrs_01010057_125_index114 = 114;
    public static int attrs_0101000e_6_index3 = 3;
    public static int attrs_010100da_17_index12 = 12;
    public static int attrs_010100af_30_index28 = 28;
    public static int attrs_01010057_125_index115 = 115;
    public static int attrs_0101000e_6_index4 = 4;
    public static int attrs_010100da_17_index13 = 13;
    public static int attrs_010100af_30_index29 = 29;
    public static int attrs_01010057_125_index116 = 116;
    public static int attrs_0101000e_6_index5 = 5;
    public static int attrs_010100da_17_index14 = 14;
    /**
     * 0 by default, selecting 16842994 (0x010100F2); this array's indexes run 0 to 7, where 7
     * selects its last element, 2130969196.
     */
    public static int attrs_010100f2_8_index0;
    public static int attrs_01010057_125_index117 = 117;
    public static int attrs_010100da_17_index15 = 15;
    /**
     * Only positions 0 and 4 of attrs_01010000_5 get index fields: 0 selects 16842752 and 4
     * selects the final 2130969293.
     */
    public static int attrs_01010000_5_index0;
    public static int attrs_010100f2_8_index1 = 1;
    public static int attrs_01010057_125_index118 = 118;
    /**
     * Starts a run that covers every position of attrs_01010002_23 from 0 to 22; position 0 is
     * 16842754 and position 22 is 2130969320.
     */
    public static int attrs_01010002_23_index0;
    public static int attrs_010100da_17_index16 = 16;
    public static int attrs_01010000_5_index4 = 4;
    public static int attrs_010100f2_8_index2 = 2;
    public static int attrs_01010057_125_index119 = 119;
    public static int attrs_01010002_23_index1 = 1;
    public static int attrs_010100f2_8_index3 = 3;
    public static int attrs_01010057_125_index120 = 120;
    public static int attrs_01010002_23_index2 = 2;
    public static int attrs_010100b2_5_index0;
    /**
     * Indexes 0 to 2 cover all of attrs_010100d4_3: 16842964, 2130968645 and 2130968646.
     */
    public static int attrs_010100d4_3_index0;
    public static int attrs_010100f2_8_index4 = 4;
    public static int attrs_01010057_125_index121 = 121;
    public static int attrs_01010002_23_index3 = 3;
    public static int attrs_010100b2_5_index1 = 1;
    public static int attrs_010100d4_3_index1 = 1;
    public static int attrs_010100f2_8_index5 = 5;
    public static int attrs_01010057_125_index122 = 122;
    public static int attrs_01010002_23_index4 = 4;
    public static int attrs_010100b2_5_index2 = 2;
    public static int attrs_010100d4_3_index2 = 2;
    public static int attrs_010100f2_8_index6 = 6;
    public static int attrs_01010057_125_index123 = 123;
    public static int attrs_01010002_23_index5 = 5;
    public static int attrs_010100b2_5_index3 = 3;
    public static int attrs_010100f2_8_index7 = 7;
    /**
     * 124 is the final valid position because 125 elements occupy 0 to 124; a value of 125 would
     * make any array read throw ArrayIndexOutOfBoundsException.
     */
    public static int attrs_01010057_125_index124 = 124;
    public static int attrs_01010002_23_index6 = 6;
    public static int attrs_010100b2_5_index4 = 4;
    /**
     * Goes with attrs_010100d0_3, not attrs_010100d0_2. Both begin with 16842960, but position 2
     * exists only in the three-element array, where it is 16842995.
     */
    public static int attrs_010100d0_3_index0;
    public static int attrs_01010002_23_index7 = 7;
    public static int attrs_010100d0_3_index1 = 1;
    /**
     * 0 selects the only element of attrs_7f04002d_1, 2130968621.
     */
    public static int attrs_7f04002d_1_index0;
    public static int attrs_01010002_23_index8 = 8;
    public static int attrs_010100d0_3_index2 = 2;
    public static int attrs_01010002_23_index9 = 9;
    public static int attrs_01010002_23_index10 = 10;
    /**
     * No index0 is declared for attrs_01010119_4; position 1 selects 2130969208.
     */
    public static int attrs_01010119_4_index1 = 1;
    public static int attrs_01010107_4_index0;
    public static int attrs_01010002_23_index11 = 11;
    /**
     * Positions 0 to 2 and 10 to 15 of attrs_01010095_16 are declared; position 10 holds 16843692.
     */
    public static int attrs_01010095_16_index0;
    public static int attrs_01010119_4_index2 = 2;
    public static int attrs_01010107_4_index1 = 1;
    public static int attrs_01010002_23_index12 = 12;
    public static int attrs_01010095_16_index1 = 1;
    public static int attrs_01010119_4_index3 = 3;
    public static int attrs_01010107_4_index2 = 2;
    public static int attrs_01010002_23_index13 = 13;
    public static int attrs_01010095_16_index2 = 2;
    public static int attrs_01010107_4_index3 = 3;
    public static int attrs_01010002_23_index14 = 14;
    public static int attrs_01010095_16_index10 = 10;
    public static int attrs_01010142_4_index0;
    public static int attrs_01010002_23_index15 = 15;
    public static int attrs_01010095_16_index11 = 11;
    public static int attrs_01010142_4_index1 = 1;
    /**
     * 0 selects 2130968630, the first of eight elements; every position from 0 to 7 gets an index
     * field.
     */
    public static int attrs_7f040036_8_index0;
    public static int attrs_01010002_23_index16 = 16;
    public static int attrs_01010095_16_index12 = 12;
    public static int attrs_01010142_4_index2 = 2;
    public static int attrs_7f040036_8_index1 = 1;
    public static int attrs_01010002_23_index17 = 17;
    /**
     * Position 13 holds 2130968896, which is at position 16 in attrs_01010034_21. The same id sits
     * at different positions in different arrays, so an index only means something with its own
     * array.
     */
    public static int attrs_01010095_16_index13 = 13;
    public static int attrs_01010142_4_index3 = 3;
    public static int attrs_7f040036_8_index2 = 2;
    public static int attrs_01010002_23_index18 = 18;
    public static int attrs_01010095_16_index14 = 14;
    public static int attrs_7f040036_8_index3 = 3;
    public static int attrs_01010002_23_index19 = 19;
    public static int attrs_01010095_16_index15 = 15;
    /**
     * Index fields for attrs_7f040042_29 cover positions 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22
     * and 25 to 28; position 0 is 2130968642, that is 0x7F040042.
     */
    public static int attrs_7f040042_29_index0;
    /**
     * attrs_01010034_7 and attrs_01010034_21 both open with 16842804, so position 0 gives the same
     * value in either. From position 1 on they differ: 16843117 here against 2130968635.
     */
    public static int attrs_01010034_7_index0;
    public static int attrs_7f040036_8_index4 = 4;
    public static int attrs_01010002_23_index20 = 20;
    public static int attrs_7f040042_29_index1 = 1;
    public static int attrs_01010034_7_index1 = 1;
    public static int attrs_7f040036_8_index5 = 5;
    public static int attrs_01010002_23_index21 = 21;
    public static int attrs_010100af_30_index0;
    public static int attrs_7f040042_29_index2 = 2;
    public static int attrs_01010034_7_index2 = 2;
    public static int attrs_7f040036_8_index6 = 6;
    public static int attrs_01010002_23_index22 = 22;
    public static int attrs_010100af_30_index2 = 2;
    public static int attrs_7f040042_29_index3 = 3;
    public static int attrs_01010034_7_index3 = 3;
    public static int attrs_7f040036_8_index7 = 7;
    public static int attrs_010100af_30_index3 = 3;
    public static int attrs_7f040042_29_index7 = 7;
    public static int attrs_01010034_7_index4 = 4;
    /**
     * attrs_010100ae_9 has index fields only for positions 1, 5, 7 and 8; position 1 holds
     * 16843052 and position 8 holds the last element, 2130969221.
     */
    public static int attrs_010100ae_9_index1 = 1;
    public static int attrs_010100af_30_index4 = 4;
    public static int attrs_7f040042_29_index9 = 9;
    public static int attrs_01010034_7_index5 = 5;
    public static int attrs_010100ae_9_index5 = 5;
    public static int attrs_010100af_30_index5 = 5;
    public static int attrs_7f040042_29_index10 = 10;
    public static int attrs_01010034_7_index6 = 6;
    public static int attrs_010100ae_9_index7 = 7;
    public static int attrs_010100af_30_index6 = 6;
    public static int attrs_7f040042_29_index12 = 12;
    public static int attrs_010100ae_9_index8 = 8;
    public static int attrs_010100af_30_index7 = 7;
    public static int attrs_7f040042_29_index13 = 13;
    /**
     * attrs_01010034_21 gets index fields for positions 1 to 14, 17 and 18; position 1 holds
     * 2130968635.
     */
    public static int attrs_01010034_21_index1 = 1;
    public static int attrs_010100af_30_index8 = 8;
    public static int attrs_7f040042_29_index14 = 14;
    public static int attrs_01010034_21_index2 = 2;
    /**
     * 0 selects 16842927 in the nine-element attrs_010100af_9, whose positions 0 to 8 all have
     * index fields.
     */
    public static int attrs_010100af_9_index0;
    /**
     * Only positions 0 and 2 of attrs_01010176_3 are declared, selecting 16843126 and 2130969096.
     */
    public static int attrs_01010176_3_index0;
    public static int attrs_010100af_30_index9 = 9;
    public static int attrs_7f040042_29_index15 = 15;
    public static int attrs_01010034_21_index3 = 3;
    public static int attrs_010100af_9_index1 = 1;
    public static int attrs_01010176_3_index2 = 2;
    public static int attrs_010100af_30_index10 = 10;
    public static int attrs_7f040042_29_index17 = 17;
    public static int attrs_01010034_21_index4 = 4;
    public static int attrs_010100af_9_index2 = 2;
    public static int attrs_010100af_30_index11 = 11;
    public static int attrs_7f040042_29_index20 = 20;
    public static int attrs_01010034_21_index5 = 5;
    public static int attrs_010100af_9_index3 = 3;
    public static int attrs_010100af_30_index12 = 12;
    public static int attrs_7f040042_29_index22 = 22;
    public static int attrs_01010034_21_index6 = 6;
    public static int attrs_010100af_9_index4 = 4;
    /**
     * Both positions of attrs_7f04020a_2 are declared: 0 gives 2130969098 and 1 gives 2130969101.
     */
    public static int attrs_7f04020a_2_index0;
    public static int attrs_010100af_30_index13 = 13;
    public static int attrs_7f040042_29_index25 = 25;
    public static int attrs_01010034_21_index7 = 7;
    public static int attrs_010100af_9_index5 = 5;
    public static int attrs_7f04020a_2_index1 = 1;
    public static int attrs_010100af_30_index14 = 14;
    public static int attrs_7f040042_29_index26 = 26;
    public static int attrs_01010034_21_index8 = 8;
    public static int attrs_010100af_9_index6 = 6;
    public static int attrs_010100af_30_index15 = 15;
    public static int attrs_7f040042_29_index27 = 27;
    public static int attrs_01010034_21_index9 = 9;
    public static int attrs_010100af_9_index7 = 7;
    public static int attrs_010100da_17_index0;
    public static int attrs_010100af_30_index16 = 16;
    public static int attrs_7f040042_29_index28 = 28;
    public static int attrs_01010034_21_index10 = 10;
    public static int attrs_010100af_9_index8 = 8;
    public static int attrs_010100da_17_index1 = 1;
    public static int attrs_010100af_30_index17 = 17;
    public static int attrs_01010034_21_index11 = 11;
    public static int attrs_010100da_17_index2 = 2;
    public static int attrs_010100af_30_index18 = 18;
    /**
     * attrs_010100b3_1 and attrs_010100b3_4 each start with 16842931, so their index0 fields
     * select the same value. index3 exists only for the four-element array, where it selects
     * 16843137.
     */
    public static int attrs_010100b3_1_index0;
    public static int attrs_01010034_21_index12 = 12;
    public static int attrs_010100b3_4_index0;
    public static int attrs_010100da_17_index3 = 3;
    public static int attrs_010100af_30_index19 = 19;
    public static int attrs_01010034_21_index13 = 13;
    public static int attrs_010100b3_4_index3 = 3;
    public static int attrs_010100da_17_index4 = 4;
    public static int attrs_010100af_30_index20 = 20;
    public static int attrs_0101013f_1_index0;
    public static int attrs_01010034_21_index14 = 14;
    public static int attrs_010100da_17_index5 = 5;
    public static int attrs_010100af_30_index21 = 21;
    public static int attrs_01010034_21_index17 = 17;
    /**
     * Positions 0 and 1 of attrs_010102ac_2 select 16843436 and 16843437.
     */
    public static int attrs_010102ac_2_index0;
    public static int attrs_010100da_17_index6 = 6;
    public static int attrs_010100af_30_index22 = 22;
    public static int attrs_01010034_21_index18 = 18;
    public static int attrs_010102ac_2_index1 = 1;
    public static int attrs_010100da_17_index7 = 7;
    public static int attrs_010100af_30_index23 = 23;
    public static int attrs_7f040042_6_index0;
    public static int attrs_010100da_17_index8 = 8;
    public static int attrs_010100af_30_index24 = 24;
    /**
     * 2130968906, 2130969226 and 2130969314 sit at positions 13, 26 and 28 here, but at 3, 4 and 5
     * in attrs_7f040042_6.
     */
    public static int[] attrs_7f040042_29 = {2130968642, 2130968643, 2130968644, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968791, 2130968808, 2130968809, 2130968833, 2130968906, 2130968911, 2130968918, 2130968919, 2130968921, 2130968934, 2130968944, 2130969048, 2130969082, 2130969129, 2130969135, 2130969136, 2130969223, 2130969226, 2130969304, 2130969314};
    public static int[] attrs_010100b3_1 = {16842931};
    public static int[] attrs_0101013f_1 = {16843071};
    /**
     * A zero-length array: it has no elements to overwrite, and any read through an index throws
     * ArrayIndexOutOfBoundsException, even at 0.
     */
    public static int[] attrs_empty = new int[0];
    public static int[] attrs_7f040042_6 = {2130968642, 2130968643, 2130968732, 2130968906, 2130969226, 2130969314};
    public static int[] attrs_7f04010c_2 = {2130968844, 2130968935};
    public static int[] attrs_010100f2_8 = {16842994, 2130968683, 2130968684, 2130969037, 2130969038, 2130969078, 2130969183, 2130969196};
    /**
     * Holds the same six values as attrs_0101011c_6_second but is a separate array object. ==
     * between them is false, Arrays.equals is true, and a write into one is not seen through the
     * other.
     */
    public static int[] attrs_0101011c_6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrs_010100d0_2 = {16842960, 16843161};
    public static int[] attrs_01010199_4 = {16843161, 16843849, 16843850, 16843851};
    public static int[] attrs_01010119_4 = {16843033, 2130969208, 2130969302, 2130969303};
    public static int[] attrs_01010142_4 = {16843074, 2130969298, 2130969299, 2130969300};
    public static int[] attrs_01010034_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] attrs_01010034_21 = {16842804, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968817, 2130968818, 2130968819, 2130968820, 2130968822, 2130968823, 2130968824, 2130968825, 2130968865, 2130968887, 2130968896, 2130968955, 2130969031, 2130969265, 2130969291};
    /**
     * Several AttrIds values appear here, such as attr_7f040003 = 2130968579 at position 4 and
     * attr_7f04020f = 2130969103 at position 85.
     */
    public static int[] attrs_01010057_125 = {16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968610, 2130968616, 2130968617, 2130968618, 2130968619, 2130968634, 2130968660, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968686, 2130968687, 2130968698, 2130968703, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968749, 2130968774, 2130968805, 2130968806, 2130968807, 2130968810, 2130968812, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968918, 2130968932, 2130969033, 2130969034, 2130969035, 2130969036, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969102, 2130969103, 2130969104, 2130969128, 2130969130, 2130969140, 2130969141, 2130969142, 2130969143, 2130969173, 2130969174, 2130969175, 2130969176, 2130969204, 2130969205, 2130969233, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969287, 2130969288, 2130969316, 2130969317, 2130969318, 2130969319, 2130969342, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361};
    public static int[] attrs_7f04002d_1 = {2130968621};
    public static int[] attrs_010101a5_5 = {16843173, 16843551, 16844359, 2130968622, 2130968953};
    public static int[] attrs_01010107_4 = {16843015, 2130968681, 2130968688, 2130968689};
    public static int[] attrs_7f040036_8 = {2130968630, 2130968631, 2130968647, 2130968737, 2130968821, 2130968902, 2130969203, 2130969294};
    public static int[] attrs_7f040138_7 = {2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894};
    public static int[] attrs_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968886, 2130968895, 2130968896, 2130968897, 2130969335};
    public static int[] attrs_0101019d_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Shares its first id, 16843173, with attrs_010101a5_5, but the second element differs:
     * 16844052 here, 16843551 there.
     */
    public static int[] attrs_010101a5_2 = {16843173, 16844052};
    public static int[] attrs_010100af_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968809, 2130968811, 2130969059, 2130969179};
    public static int[] attrs_010100b3_4 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrs_010102ac_2 = {16843436, 16843437};
    public static int[] attrs_0101000e_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrs_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968608, 2130968609, 2130968623, 2130968760, 2130968927, 2130968928, 2130969088, 2130969178, 2130969320};
    public static int[] attrs_010100ae_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969132, 2130969221};
    public static int[] attrs_01010176_3 = {16843126, 16843465, 2130969096};
    public static int[] attrs_7f04027c_1 = {2130969212};
    public static int[] attrs_7f04020a_2 = {2130969098, 2130969101};
    public static int[] attrs_010100da_17 = {16842970, 16843039, 16843296, 16843364, 2130968725, 2130968752, 2130968798, 2130968903, 2130968929, 2130968957, 2130969137, 2130969138, 2130969171, 2130969172, 2130969222, 2130969229, 2130969344};
    public static int[] attrs_010100b2_5 = {16842930, 16843126, 16843131, 16843362, 2130969129};
    public static int[] attrs_0101011c_6_second = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its one element, 16843161, is also the first element of attrs_01010199_4 and the second of
     * attrs_010100d0_2.
     */
    public static int[] attrs_01010199_1 = {16843161};
    public static int[] attrs_01010124_14 = {16843044, 16843045, 16843074, 2130969182, 2130969207, 2130969231, 2130969232, 2130969234, 2130969295, 2130969296, 2130969297, 2130969325, 2130969326, 2130969327};
    public static int[] attrs_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968887, 2130968896, 2130969265, 2130969291};
    public static int[] attrs_010100af_30 = {16842927, 16843072, 2130968682, 2130968733, 2130968734, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130969048, 2130969049, 2130969054, 2130969060, 2130969080, 2130969081, 2130969129, 2130969223, 2130969224, 2130969225, 2130969304, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313};
    public static int[] attrs_01010000_5 = {16842752, 16842970, 2130969099, 2130969100, 2130969293};
    public static int[] attrs_010100d4_3 = {16842964, 2130968645, 2130968646};
    /**
     * The attrs_010100d0_3 index fields point into this array; position 1 is 16842994, the first
     * id of attrs_010100f2_8.
     */
    public static int[] attrs_010100d0_3 = {16842960, 16842994, 16842995};
}
