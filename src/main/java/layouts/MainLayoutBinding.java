package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to the views of one layout. All are marked non-null and fixed at
 * construction.
 */
public final class MainLayoutBinding {

    @NonNull
    public final ImageView image01;

    @NonNull
    public final ImageView image02;

    @NonNull
    public final ImageView image03;

    @NonNull
    public final ImageView image04;

    @NonNull
    public final ImageView image05;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final LinearLayout mainLinearLayout;

    @NonNull
    public final ProgressBar mainProgressBar;

    @NonNull
    public final RelativeLayout mainRelativeLayout01;

    @NonNull
    public final RelativeLayout mainRelativeLayout02;

    @NonNull
    public final RecyclerView mainView01;

    @NonNull
    public final RecyclerView mainView02;

    @NonNull
    public final TextView textView;

    // Aliases: the Backgrounds and Create screens name the views this way (click modes 0 back,
    // 1 gallery, 2 camera, 3 colour).
    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final TextView titleText;

    /**
     * Each image parameter goes into the field numbered one lower: image02 becomes image01, and so
     * on up to image06 becoming image05. The com and variant parameters are not stored. The other
     * views keep their names.
     */
    public MainLayoutBinding(
        @NonNull RelativeLayout com, @NonNull ImageView image02, @NonNull ImageView image03,
        @NonNull ImageView image04, @NonNull ImageView image05, @NonNull ImageView image06,
        @NonNull FrameLayout main, @NonNull LinearLayout mainLinearLayout,
        @NonNull ProgressBar mainProgressBar, @NonNull RelativeLayout mainRelativeLayout01,
        @NonNull RelativeLayout mainRelativeLayout02, @NonNull RecyclerView mainView01,
        @NonNull RecyclerView mainView02, @NonNull TextView textView, int variant
    ) {
        this.image01 = image02;
        this.image02 = image03;
        this.image03 = image04;
        this.image04 = image05;
        this.image05 = image06;
        this.main = main;
        this.mainLinearLayout = mainLinearLayout;
        this.mainProgressBar = mainProgressBar;
        this.mainRelativeLayout01 = mainRelativeLayout01;
        this.mainRelativeLayout02 = mainRelativeLayout02;
        this.mainView01 = mainView01;
        this.mainView02 = mainView02;
        this.textView = textView;
        this.primaryImage = image02;
        this.secondaryImage = image03;
        this.thirdImage = image04;
        this.fourthImage = image05;
        this.fifthImage = image06;
        this.linearContainer = mainLinearLayout;
        this.progressBar = mainProgressBar;
        this.topLayout = mainRelativeLayout01;
        this.bottomLayout = mainRelativeLayout02;
        this.recyclerView = mainView01;
        this.bottomList = mainView02;
        this.titleText = textView;
    }

}
