/*
 * Gives typed access to the views of the checkableRecycler layout. The inflate overloads build
 * that view tree and always pass its root to bind. bind looks up eleven child views by ID, reuses
 * the root itself as footer, and stores all twelve in final fields of a new instance. It stops at
 * the first ID it cannot find and throws a NullPointerException naming that resource, so an
 * instance only exists when every view was present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CheckableRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatCheckBox firstCheckBox;

    /**
     * Not a separate child: bind assigns the root LinearLayout here, so footer and getRoot()
     * return the same object.
     */
    public final LinearLayout footer;

    public final RelativeLayout headerLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView detailText;

    public final FrameLayout frame;

    public final TextView emptyText;

    public final View divider;

    public final RecyclerView list;

    public final AppCompatTextView nameText;

    public final RelativeLayout infoLayout;

    public final AppCompatCheckBox secondCheckBox;

    /**
     * Private, so bind is the only way in; it stores the arguments as given and does no lookups or
     * checks of its own.
     */
    private CheckableRecyclerBinding(LinearLayout rootView, RecyclerView list, View divider,
                                     TextView emptyText, FrameLayout frame, LinearLayout footer,
                                     RelativeLayout headerLayout,
                                     AppCompatCheckBox firstCheckBox,
                                     AppCompatCheckBox secondCheckBox,
                                     RelativeLayout infoLayout, AppCompatImageView avatarImage,
                                     AppCompatTextView nameText,
                                     AppCompatTextView detailText) {
        this.rootView = rootView;
        this.list = list;
        this.divider = divider;
        this.emptyText = emptyText;
        this.frame = frame;
        this.footer = footer;
        this.headerLayout = headerLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in a fixed order, each nested inside the null check of the one before;
     * the first null skips every later lookup and reaches the throw below. A view found under the
     * right ID but of another class fails its cast with ClassCastException instead.
     */
    public static @NonNull CheckableRecyclerBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so after the block it holds the ID of the view that was
        // not found. Example: if list, divider and emptyText are found but frame is not, id is
        // ViewIds.checkableFrame when the message is built.
        int id;
        missingId: {
            id = ViewIds.checkableList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = ViewIds.checkableDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds.checkableEmptyText;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (emptyText != null) {
                        id = ViewIds.checkableFrame;
                        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frame != null) {
                            // The root must be a LinearLayout here; findChildViewById searches the
                            // root's children, not the root itself, so the root is cast directly.
                            LinearLayout footer = (LinearLayout) rootView;
                            id = ViewIds.checkableHeaderLayout;
                            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (headerLayout != null) {
                                id = ViewIds.checkableFirstCheckBox;
                                AppCompatCheckBox firstCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                if (firstCheckBox != null) {
                                    id = ViewIds.checkableSecondCheckBox;
                                    AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (secondCheckBox != null) {
                                        id = ViewIds.checkableInfoLayout;
                                        RelativeLayout infoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (infoLayout != null) {
                                            id = ViewIds.checkableAvatarImage;
                                            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (avatarImage != null) {
                                                id = ViewIds.checkableNameText;
                                                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (nameText != null) {
                                                    id = ViewIds.checkableDetailText;
                                                    AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (detailText != null) {
                                                        // Reached only when all eleven lookups succeeded;
                                                        // the root is cast again for the constructor, the
                                                        // same cast already done for footer.
                                                        return new CheckableRecyclerBinding((LinearLayout) rootView, list, divider, emptyText, frame, footer, headerLayout, firstCheckBox, secondCheckBox, infoLayout, avatarImage, nameText, detailText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control falls through here only when some lookup returned null, leaving id set to
            // that view's ID.
            break missingId;
        }

        // Turns the numeric ID into its full resource name, in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent and without attaching; with no parent the inflater creates no
     * layout parameters for the root.
     */
    public static @NonNull CheckableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull CheckableRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the inflater returns the layout's own root rather
        // than the parent, which bind needs; the parent, when given, still supplies layout
        // parameters.
        View root = inflater.inflate(LayoutIds.checkableRecycler, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
