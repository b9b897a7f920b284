package ui.calendar;

/**
 * A decorator with the state it filled, as handed to the pages.
 */
public class DecoratorResult {
    public final DayDecorator decorator;
    public final DayDecorationState state;

    public DecoratorResult(DayDecorator decorator, DayDecorationState state) {
        this.decorator = decorator;
        this.state = state;
    }
}
