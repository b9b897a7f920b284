package ui.calendar;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a DayDecorator applies to a day: a background and text spans. decorated turns true once
 * anything is set, and only decorated states are kept.
 */
public class DayDecorationState {
    public Drawable backgroundDrawable;
    public final List<Object> spans = new ArrayList<>();
    public boolean decorated;

    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
        this.decorated = true;
    }

    public void addSpan(Object span) {
        this.spans.add(span);
        this.decorated = true;
    }
}
