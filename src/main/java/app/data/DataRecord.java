/*
 * Plain mutable holder for a single public integer value.
 */
package app.data;

public class DataRecord {
    public int value;
}
