/*
 * Renders primitive and object arrays as bracketed, tab-separated text for display. arrayToObject
 * handles a two-dimensional array by formatting each row through arrayToString and joining the
 * rows with newlines, and it also reports the row and column counts. arrayToString formats one row
 * and reports its length. getArrayDimension estimates nesting depth by counting the leading '['
 * characters of toString().
 */
package com.pelralix.stock.common.utils;

import android.util.Pair;

public final class ArrayParser {

    /**
     * Returns ((rows, columns), text). The column count is read from the first row only, so longer
     * or shorter rows are still printed in full but are not reflected in it. Each row is followed
     * by "\n", so {{1,2},{3,4}} as int[][] yields ((2,2), "[1,\t2]\n[3,\t4]\n"), and an empty
     * outer array yields ((0,0), ""). A null array or a null row ends in a NullPointerException
     * from the Object[] branch's length read.
     */
    public static Pair<Pair<Integer, Integer>, String> arrayToObject(Object array) {
        StringBuilder sb;
        sb = new StringBuilder();
        int rowNums;
        int colNums;
        if (array instanceof int[][]) {
            int[][] list = (int[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (int[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof byte[][]) {
            byte[][] list = (byte[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (byte[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof short[][]) {
            short[][] list = (short[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (short[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof long[][]) {
            long[][] list = (long[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (long[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof float[][]) {
            float[][] list = (float[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (float[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof double[][]) {
            double[][] list = (double[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (double[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof boolean[][]) {
            boolean[][] list = (boolean[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (boolean[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else if (array instanceof char[][]) {
            char[][] list = (char[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (char[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        } else {
            // Any value that is not one of the eight primitive 2D array types lands here, so a
            // non-array or a one-dimensional array makes this cast throw ClassCastException.
            Object[][] list = (Object[][]) array;
            rowNums = list.length;
            colNums = rowNums == 0 ? 0 : list[0].length;
            for (Object[] listSub : list) {
                sb.append(arrayToString(listSub).second).append("\n");
            }
        }
        return Pair.create(Pair.create(rowNums, colNums), sb.toString());
    }

    /**
     * Returns a raw Pair of (element count, text). Every element is appended with a trailing ",\t"
     * and the last two characters are then swapped for "]", so int[]{1,2} builds "[1,\t2,\t" and
     * becomes "[1,\t2]". Because the Pair is raw, arrayToObject appends .second as a plain Object.
     */
    public static Pair arrayToString(Object array) {
        int subArrayNums = 0;
        StringBuilder strArray = new StringBuilder("[");
        if (array instanceof int[]) {
            int[] list = (int[]) array;
            subArrayNums = list.length;
            for (int el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof byte[]) {
            byte[] list = (byte[]) array;
            subArrayNums = list.length;
            for (byte el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof short[]) {
            short[] list = (short[]) array;
            subArrayNums = list.length;
            for (short el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof long[]) {
            long[] list = (long[]) array;
            subArrayNums = list.length;
            for (long el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof float[]) {
            float[] list = (float[]) array;
            subArrayNums = list.length;
            for (float el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof double[]) {
            double[] list = (double[]) array;
            subArrayNums = list.length;
            for (double el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof boolean[]) {
            boolean[] list = (boolean[]) array;
            subArrayNums = list.length;
            for (boolean el : list) {
                strArray.append(el).append(",\t");
            }
        } else if (array instanceof char[]) {
            char[] list = (char[]) array;
            subArrayNums = list.length;
            for (char el : list) {
                // char elements are appended as characters, not as numeric codes.
                strArray.append(el).append(",\t");
            }
        } else {
            // Non-primitive input must be an Object[]: anything else fails here with
            // ClassCastException, and null fails on the length read with NullPointerException.
            Object[] list = (Object[]) array;
            subArrayNums = list.length;
            for (Object el : list) {
                // Each element goes through ObjParser.objToString instead of its own toString().
                strArray.append(ObjParser.objToString(el)).append(",\t");
            }
        }
        // an empty array has no trailing ",\t" to replace
        if (strArray.length() > 1) {
            // Removes the last element's two-character ",\t" and closes the bracket in a single
            // replace.
            strArray.replace(strArray.length() - 2, strArray.length(), "]");
        } else {
            strArray.append("]");
        }
        return Pair.create(subArrayNums, strArray.toString());
    }

    /**
     * Relies on the default array toString, whose type name starts with one '[' per dimension, so
     * an int[][] prints as "[[I@..." and gives 2. A value whose text does not start with '[' gives
     * 0, and a non-array whose text happens to start with '[' is counted as well.
     */
    public static int getArrayDimension(Object array) {
        int count = 0;
        int index = 0;
        // toString() is evaluated again on every iteration, and the loop stops at the first
        // character that is not '[' or at the end of the text.
        while (index < array.toString().length() && array.toString().charAt(index) == '[') {
            index++;
            count++;
        }
        return count;
    }
}
