// Stand-in for the AppIntro library (com.github.paolorotolo:appintro 5.x; only the pre-AndroidX 4.1.0 is served
// here): the default slide, showing a SliderPage's title, image and description on its background colour.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

public final class AppIntroFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESC = "desc";
    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_BG_COLOR = "bg_color";

    public static AppIntroFragment newInstance(SliderPage sliderPage) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, sliderPage.getTitle());
        args.putCharSequence(ARG_DESC, sliderPage.getDescription());
        args.putInt(ARG_DRAWABLE, sliderPage.getImageDrawable());
        args.putInt(ARG_BG_COLOR, sliderPage.getBgColor());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Unlike the library, which inflates its own slide layout, this stub builds a vertical
        // LinearLayout in code. The text is always white, at 28 and 16 sp, and no title or
        // description colour or typeface is applied.
        LinearLayout slide = new LinearLayout(requireContext());
        slide.setOrientation(LinearLayout.VERTICAL);
        slide.setGravity(Gravity.CENTER);
        slide.setBackgroundColor(args.getInt(ARG_BG_COLOR));
        slide.addView(text(args.getCharSequence(ARG_TITLE), 28));
        if (args.getInt(ARG_DRAWABLE) != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(args.getInt(ARG_DRAWABLE));
            slide.addView(image);
        }
        slide.addView(text(args.getCharSequence(ARG_DESC), 16));
        return slide;
    }

    private TextView text(CharSequence value, int sizeSp) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
