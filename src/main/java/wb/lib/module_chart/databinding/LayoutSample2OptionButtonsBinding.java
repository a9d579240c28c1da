/*
 * Holds typed references to the 32 TextView children of the layout_sample2_option_buttons layout,
 * whose root must be a LinearLayout. The two inflate overloads produce the view tree and pass it
 * to bind. bind finds each child by id in a fixed order and returns a fully populated binding only
 * if all are present; otherwise it throws NullPointerException naming the first id that failed.
 * FragmentChartBinding calls bind on its ll_options child, so the same checks apply whether this
 * layout is inflated alone or inside that fragment layout.
 */
package wb.lib.module_chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wb.lib.module_chart.R;

public final class LayoutSample2OptionButtonsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, unlike the child fields. It is the same view
     * passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first child bind searches for. When it is missing, the thrown message names R.id.custom
     * because no other lookup has run yet.
     */
    @NonNull
    public final TextView custom;

    /**
     * indexAtr through indexVwap are the eleven children whose ids start with index_. bind looks
     * them up in alphabetical id order, after custom and before the kchart_type_ group.
     */
    @NonNull
    public final TextView indexAtr;

    @NonNull
    public final TextView indexBoll;

    @NonNull
    public final TextView indexEma;

    @NonNull
    public final TextView indexKdj;

    @NonNull
    public final TextView indexMa;

    @NonNull
    public final TextView indexMacd;

    @NonNull
    public final TextView indexObv;

    @NonNull
    public final TextView indexQm;

    @NonNull
    public final TextView indexRsi;

    @NonNull
    public final TextView indexVol;

    @NonNull
    public final TextView indexVwap;

    /**
     * kchartTypeBar through kchartTypeSimple are the seven kchart_type_ children. Each field name
     * is the camel-case form of its id, for example kchart_type_profession becomes
     * kchartTypeProfession.
     */
    @NonNull
    public final TextView kchartTypeBar;

    @NonNull
    public final TextView kchartTypeCandle;

    @NonNull
    public final TextView kchartTypeHollow;

    @NonNull
    public final TextView kchartTypeLine;

    @NonNull
    public final TextView kchartTypeMountain;

    @NonNull
    public final TextView kchartTypeProfession;

    @NonNull
    public final TextView kchartTypeSimple;

    /**
     * periodDay through periodYtd are the thirteen period_ children, which are searched last. If
     * several of them are missing, only the first in lookup order is reported, because bind stops
     * at the first failure.
     */
    @NonNull
    public final TextView periodDay;

    @NonNull
    public final TextView periodDayTime;

    @NonNull
    public final TextView periodFiveDays;

    @NonNull
    public final TextView periodFiveMinutes;

    @NonNull
    public final TextView periodFiveYears;

    @NonNull
    public final TextView periodMonth;

    @NonNull
    public final TextView periodOneMinute;

    @NonNull
    public final TextView periodQuarter;

    @NonNull
    public final TextView periodSixtyMinutes;

    @NonNull
    public final TextView periodThirtyMinutes;

    @NonNull
    public final TextView periodWeek;

    @NonNull
    public final TextView periodYear;

    @NonNull
    public final TextView periodYtd;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup. The
     * parameters follow the same order as the lookups in bind.
     */
    private LayoutSample2OptionButtonsBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView custom, @NonNull TextView indexAtr,
                                              @NonNull TextView indexBoll, @NonNull TextView indexEma,
                                              @NonNull TextView indexKdj, @NonNull TextView indexMa,
                                              @NonNull TextView indexMacd, @NonNull TextView indexObv,
                                              @NonNull TextView indexQm, @NonNull TextView indexRsi,
                                              @NonNull TextView indexVol, @NonNull TextView indexVwap,
                                              @NonNull TextView kchartTypeBar,
                                              @NonNull TextView kchartTypeCandle,
                                              @NonNull TextView kchartTypeHollow,
                                              @NonNull TextView kchartTypeLine,
                                              @NonNull TextView kchartTypeMountain,
                                              @NonNull TextView kchartTypeProfession,
                                              @NonNull TextView kchartTypeSimple,
                                              @NonNull TextView periodDay,
                                              @NonNull TextView periodDayTime,
                                              @NonNull TextView periodFiveDays,
                                              @NonNull TextView periodFiveMinutes,
                                              @NonNull TextView periodFiveYears,
                                              @NonNull TextView periodMonth,
                                              @NonNull TextView periodOneMinute,
                                              @NonNull TextView periodQuarter,
                                              @NonNull TextView periodSixtyMinutes,
                                              @NonNull TextView periodThirtyMinutes,
                                              @NonNull TextView periodWeek,
                                              @NonNull TextView periodYear,
                                              @NonNull TextView periodYtd) {
        // Plain assignments with no checks; the @NonNull contract on the fields depends on bind
        // having found every view.
        this.rootView = rootView;
        this.custom = custom;
        this.indexAtr = indexAtr;
        this.indexBoll = indexBoll;
        this.indexEma = indexEma;
        this.indexKdj = indexKdj;
        this.indexMa = indexMa;
        this.indexMacd = indexMacd;
        this.indexObv = indexObv;
        this.indexQm = indexQm;
        this.indexRsi = indexRsi;
        this.indexVol = indexVol;
        this.indexVwap = indexVwap;
        this.kchartTypeBar = kchartTypeBar;
        this.kchartTypeCandle = kchartTypeCandle;
        this.kchartTypeHollow = kchartTypeHollow;
        this.kchartTypeLine = kchartTypeLine;
        this.kchartTypeMountain = kchartTypeMountain;
        this.kchartTypeProfession = kchartTypeProfession;
        this.kchartTypeSimple = kchartTypeSimple;
        this.periodDay = periodDay;
        this.periodDayTime = periodDayTime;
        this.periodFiveDays = periodFiveDays;
        this.periodFiveMinutes = periodFiveMinutes;
        this.periodFiveYears = periodFiveYears;
        this.periodMonth = periodMonth;
        this.periodOneMinute = periodOneMinute;
        this.periodQuarter = periodQuarter;
        this.periodSixtyMinutes = periodSixtyMinutes;
        this.periodThirtyMinutes = periodThirtyMinutes;
        this.periodWeek = periodWeek;
        this.periodYear = periodYear;
        this.periodYtd = periodYtd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root stored at construction, the same object bind received.
        return rootView;
    }

    @NonNull
    public static LayoutSample2OptionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no LayoutParams from a parent and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSample2OptionButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by addView below, so bind
        // receives the inflated root rather than the parent. Passing parent still lets the
        // inflater build LayoutParams from it.
        View root = inflater.inflate(R.layout.layout_sample2_option_buttons, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains the expected ids, such as the ll_options child found by
     * FragmentChartBinding. It performs no inflation itself.
     */
    @NonNull
    public static LayoutSample2OptionButtonsBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress, so after a break the code below the block can
        // name it.
        int id;
        // Labeled block used as a forward jump: every failed lookup breaks here, skipping the
        // constructor call and reaching the exception. A complete pass returns from inside the
        // block.
        missingId:
        {
            id = R.id.custom;
            // findChildViewById searches the root's descendants for the id. The result is assigned
            // to a TextView, so a view of another type with this id raises ClassCastException
            // rather than the missing-id error.
            TextView custom = ViewBindings.findChildViewById(rootView, id);
            if (custom == null) {
                break missingId;
            }

            // The index_ lookups begin here. Reordering them changes which id is reported when
            // several are missing, but not the result when all are present.
            id = R.id.index_atr;
            TextView indexAtr = ViewBindings.findChildViewById(rootView, id);
            if (indexAtr == null) {
                break missingId;
            }

            id = R.id.index_boll;
            TextView indexBoll = ViewBindings.findChildViewById(rootView, id);
            if (indexBoll == null) {
                break missingId;
            }

            id = R.id.index_ema;
            TextView indexEma = ViewBindings.findChildViewById(rootView, id);
            if (indexEma == null) {
                break missingId;
            }

            id = R.id.index_kdj;
            TextView indexKdj = ViewBindings.findChildViewById(rootView, id);
            if (indexKdj == null) {
                break missingId;
            }

            id = R.id.index_ma;
            TextView indexMa = ViewBindings.findChildViewById(rootView, id);
            if (indexMa == null) {
                break missingId;
            }

            id = R.id.index_macd;
            TextView indexMacd = ViewBindings.findChildViewById(rootView, id);
            if (indexMacd == null) {
                break missingId;
            }

            id = R.id.index_obv;
            TextView indexObv = ViewBindings.findChildViewById(rootView, id);
            if (indexObv == null) {
                break missingId;
            }

            id = R.id.index_qm;
            TextView indexQm = ViewBindings.findChildViewById(rootView, id);
            if (indexQm == null) {
                break missingId;
            }

            id = R.id.index_rsi;
            TextView indexRsi = ViewBindings.findChildViewById(rootView, id);
            if (indexRsi == null) {
                break missingId;
            }

            id = R.id.index_vol;
            TextView indexVol = ViewBindings.findChildViewById(rootView, id);
            if (indexVol == null) {
                break missingId;
            }

            id = R.id.index_vwap;
            TextView indexVwap = ViewBindings.findChildViewById(rootView, id);
            if (indexVwap == null) {
                break missingId;
            }

            // The kchart_type_ lookups begin here. Reaching this point means custom and all eleven
            // index_ children were found.
            id = R.id.kchart_type_bar;
            TextView kchartTypeBar = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeBar == null) {
                break missingId;
            }

            id = R.id.kchart_type_candle;
            TextView kchartTypeCandle = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeCandle == null) {
                break missingId;
            }

            id = R.id.kchart_type_hollow;
            TextView kchartTypeHollow = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeHollow == null) {
                break missingId;
            }

            id = R.id.kchart_type_line;
            TextView kchartTypeLine = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeLine == null) {
                break missingId;
            }

            id = R.id.kchart_type_mountain;
            TextView kchartTypeMountain = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeMountain == null) {
                break missingId;
            }

            id = R.id.kchart_type_profession;
            TextView kchartTypeProfession = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeProfession == null) {
                break missingId;
            }

            id = R.id.kchart_type_simple;
            TextView kchartTypeSimple = ViewBindings.findChildViewById(rootView, id);
            if (kchartTypeSimple == null) {
                break missingId;
            }

            // The period_ lookups, the final group, begin here. For example, if only period_ytd is
            // absent, 31 lookups succeed, id ends as R.id.period_ytd, and the message names it.
            id = R.id.period_day;
            TextView periodDay = ViewBindings.findChildViewById(rootView, id);
            if (periodDay == null) {
                break missingId;
            }

            id = R.id.period_day_time;
            TextView periodDayTime = ViewBindings.findChildViewById(rootView, id);
            if (periodDayTime == null) {
                break missingId;
            }

            id = R.id.period_five_days;
            TextView periodFiveDays = ViewBindings.findChildViewById(rootView, id);
            if (periodFiveDays == null) {
                break missingId;
            }

            id = R.id.period_five_minutes;
            TextView periodFiveMinutes = ViewBindings.findChildViewById(rootView, id);
            if (periodFiveMinutes == null) {
                break missingId;
            }

            id = R.id.period_five_years;
            TextView periodFiveYears = ViewBindings.findChildViewById(rootView, id);
            if (periodFiveYears == null) {
                break missingId;
            }

            id = R.id.period_month;
            TextView periodMonth = ViewBindings.findChildViewById(rootView, id);
            if (periodMonth == null) {
                break missingId;
            }

            id = R.id.period_one_minute;
            TextView periodOneMinute = ViewBindings.findChildViewById(rootView, id);
            if (periodOneMinute == null) {
                break missingId;
            }

            id = R.id.period_quarter;
            TextView periodQuarter = ViewBindings.findChildViewById(rootView, id);
            if (periodQuarter == null) {
                break missingId;
            }

            id = R.id.period_sixty_minutes;
            TextView periodSixtyMinutes = ViewBindings.findChildViewById(rootView, id);
            if (periodSixtyMinutes == null) {
                break missingId;
            }

            id = R.id.period_thirty_minutes;
            TextView periodThirtyMinutes = ViewBindings.findChildViewById(rootView, id);
            if (periodThirtyMinutes == null) {
                break missingId;
            }

            id = R.id.period_week;
            TextView periodWeek = ViewBindings.findChildViewById(rootView, id);
            if (periodWeek == null) {
                break missingId;
            }

            id = R.id.period_year;
            TextView periodYear = ViewBindings.findChildViewById(rootView, id);
            if (periodYear == null) {
                break missingId;
            }

            id = R.id.period_ytd;
            TextView periodYtd = ViewBindings.findChildViewById(rootView, id);
            if (periodYtd == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null. The root cast throws
            // ClassCastException if the root is not a LinearLayout, and this is checked only now,
            // after every child lookup.
            return new LayoutSample2OptionButtonsBinding((LinearLayout) rootView, custom, indexAtr,
                    indexBoll, indexEma, indexKdj, indexMa, indexMacd, indexObv, indexQm, indexRsi,
                    indexVol, indexVwap, kchartTypeBar, kchartTypeCandle, kchartTypeHollow,
                    kchartTypeLine, kchartTypeMountain, kchartTypeProfession, kchartTypeSimple,
                    periodDay, periodDayTime, periodFiveDays, periodFiveMinutes, periodFiveYears,
                    periodMonth, periodOneMinute, periodQuarter, periodSixtyMinutes,
                    periodThirtyMinutes, periodWeek, periodYear, periodYtd);
        }
        // getResourceName returns the full package:type/entry form, so the message ends with the
        // package name followed by :id/ and the entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in the shown callers catches this exception, so when FragmentChartBinding.bind
        // binds its options child, the exception propagates out of that bind as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
