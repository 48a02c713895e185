/*
 * Turns a list of retention responses into a flat grid of cells, ten per response (day0 through
 * day9). Each cell is shaded by its count relative to the largest count found anywhere in the
 * list. The constructor finds that maximum first and then builds the cells in response order. As a
 * result, the cells for response i sit at indices 10*i through 10*i+9. Lombok `@Value` supplies
 * getters and value equality, and `@NonFinal` keeps the class open to subclassing.
 */
package app.model;

import com.bit.tharapa.R;

import app.model.response.RetentionResponse;

import java.util.ArrayList;
import java.util.List;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class RetentionReport extends ReportBase {

    private List<RetentionDate> reports;
    private List<RetentionResponse> responses;

    public RetentionReport(List<RetentionResponse> responses) {
        this.responses = responses;
        List<RetentionDate> list = new ArrayList<>();
        // The maximum must be known before any cell is built, because every cell's shade is a
        // percentage of it.
        int max = getMaxCount(responses);
        for (int i = 0; i < responses.size(); i++) {
            RetentionResponse response = responses.get(i);
            list.add(new RetentionDate(response.getDate(), response.getDay0(), getColorRes(response.getDay0(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay1(), getColorRes(response.getDay1(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay2(), getColorRes(response.getDay2(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay3(), getColorRes(response.getDay3(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay4(), getColorRes(response.getDay4(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay5(), getColorRes(response.getDay5(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay6(), getColorRes(response.getDay6(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay7(), getColorRes(response.getDay7(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay8(), getColorRes(response.getDay8(), max)));
            list.add(new RetentionDate(response.getDate(), response.getDay9(), getColorRes(response.getDay9(), max)));
        }

        reports = list;
    }

    /**
     * Zero always maps to white before any division happens. Otherwise, a count above 70% of the
     * maximum gets the darkest green, one above 35% gets the middle green, and the rest get the
     * lightest. With max 200: 150 gives 75% and the darkest shade, 100 gives 50% and the middle
     * shade, and 70 gives exactly 35%, which is not above 35, so it gets the lightest.
     */
    private int getColorRes(int data, int max) {
        if (data == 0) return android.R.color.white;
        float percentage = (float) data / (float) max * 100f;
        return percentage > 70 ? R.color.colorMaterialGreen900 : (percentage > 35 ? R.color.colorMaterialGreen600 : R.color.colorMaterialGreen300);
    }

    /**
     * Starts from 0 and keeps only larger values, so an empty list or all-zero counts return 0.
     */
    private int getMaxCount(List<RetentionResponse> responses) {
        int max = 0;
        for (RetentionResponse r : responses) {
            if (r.getDay0() > max) max = r.getDay0();
            if (r.getDay1() > max) max = r.getDay1();
            if (r.getDay2() > max) max = r.getDay2();
            if (r.getDay3() > max) max = r.getDay3();
            if (r.getDay4() > max) max = r.getDay4();
            if (r.getDay5() > max) max = r.getDay5();
            if (r.getDay6() > max) max = r.getDay6();
            if (r.getDay7() > max) max = r.getDay7();
            if (r.getDay8() > max) max = r.getDay8();
            if (r.getDay9() > max) max = r.getDay9();
        }
        return max;
    }
}
