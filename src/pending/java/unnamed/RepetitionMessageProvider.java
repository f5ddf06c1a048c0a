/*
 * Supplies the message text and the event list for one repetition, drawing both from the
 * repetition state given at construction.
 */
package unnamed;

import java.util.List;

class RepetitionMessageProvider implements Recordable {

    private final RepeatFailureState repetitionInfo;
    private final MessageFormatter formatter;

    RepetitionMessageProvider(RepeatFailureState repetitionInfo, MessageFormatter formatter) {
        this.repetitionInfo = repetitionInfo;
        this.formatter = formatter;
    }

    @Override
    public String formatMessage(int invocationIndex) {
        // The text is the formatter's output for the current repetition number and the total
        // count.
        return formatter.format(repetitionInfo.getRepetition(), repetitionInfo.getTotal());
    }

    @Override
    public List<Event2> getItems() {
        return ListUtils.asList(new RepetitionEvents(repetitionInfo) );
    }
}
