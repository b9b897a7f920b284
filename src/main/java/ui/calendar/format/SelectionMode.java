package ui.calendar.format;

/**
 * How taps select days; the app picks one day per calendar.
 */
public enum SelectionMode {
    SINGLE;

    public static final SelectionMode DEFAULT = SINGLE;
}
