package app.model;

import lombok.Getter;

/**
 * Report of the page's users by gender, drawn as a pie chart.
 */
@Getter
public class GenderInfo extends ReportBase {
    private final int male;
    private final int female;
    private final int other;

    public GenderInfo(int male, int female, int other) {
        this.male = male;
        this.female = female;
        this.other = other;
    }

    /**
     * True when no user of any gender was counted.
     */
    public boolean isEmpty() {
        return male == 0 && female == 0 && other == 0;
    }

    public String getMaleLabel() {
        return "Male";
    }

    public String getFemaleLabel() {
        return "Female";
    }

    public String getUnknownLabel() {
        return "Unknown";
    }
}
