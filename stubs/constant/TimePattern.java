package constant;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): the date patterns of its logs.
 */
public enum TimePattern {
    PATTERN2("yyyy-MM-dd HH:mm:ss.SSS");

    public final String value;

    TimePattern(String value) {
        this.value = value;
    }
}
