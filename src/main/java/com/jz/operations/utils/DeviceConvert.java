/*
 * Maps device-type codes to names and back through two parallel arrays, where index i of CODES
 * pairs with index i of NAMES. typeText("3") gives "按摩椅" and textType("售货机") gives "4".
 */
package com.jz.operations.utils;

/**
 * Device-type codes of dictionary 17 and their names. Unknown values come back unchanged.
 */
public class DeviceConvert {
    private static final String[] CODES = {"1", "2", "3", "4"};
    private static final String[] NAMES = {"充电宝", "充电线", "按摩椅", "售货机"};

    public static String typeText(String code) {
        return convert(code, CODES, NAMES);
    }

    public static String textType(String text) {
        return convert(text, NAMES, CODES);
    }

    /**
     * Searches from in order. A value not found, including null, comes back as it is, since equals
     * on null is false.
     */
    private static String convert(String value, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(value)) {
                return to[i];
            }
        }
        return value;
    }
}
