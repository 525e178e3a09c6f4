/*
 * Wraps the fragment_feedback_subject layout in a typed holder. inflate builds the view tree from
 * that layout and passes it to bind. bind looks up each of ten required child views by id, stops
 * at the first one it cannot find, and hands them all with the CoordinatorLayout root to the
 * private constructor. Every reference is stored in a final field, so a binding either has every
 * view set or is never created.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alrovik.R;

public final class FragmentFeedbackSubjectBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type
     * to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final RadioButton rb6;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final RadioGroup rbSubjects;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null; the constructor itself only assigns.
     */
    private FragmentFeedbackSubjectBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull RadioButton rb1,
            @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
            @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull RadioButton rbOther,
            @NonNull RadioGroup rbSubjects) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.rbOther = rbOther;
        this.rbSubjects = rbSubjects;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not turned into layout
        // parameters until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout parameters
        // for the inflated root; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_feedback_subject, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes this call throw
            // NullPointerException, so callers must pass a parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackSubjectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed, so
        // only the first missing view in lookup order is reported; if both rb2 and rb5 are absent,
        // the message names rb2.
        missingId: {
            id = R.id.btnConfirm;
            // findViewById also matches rootView itself and returns a generically typed result, so
            // a view with this id that is not a Button throws ClassCastException on this
            // assignment before the null check runs.
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rb1;
            RadioButton rb1 = rootView.findViewById(id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = rootView.findViewById(id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton rb3 = rootView.findViewById(id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb4;
            RadioButton rb4 = rootView.findViewById(id);
            if (rb4 == null) {
                break missingId;
            }

            id = R.id.rb5;
            RadioButton rb5 = rootView.findViewById(id);
            if (rb5 == null) {
                break missingId;
            }

            id = R.id.rb6;
            RadioButton rb6 = rootView.findViewById(id);
            if (rb6 == null) {
                break missingId;
            }

            id = R.id.rbOther;
            RadioButton rbOther = rootView.findViewById(id);
            if (rbOther == null) {
                break missingId;
            }

            id = R.id.rbSubjects;
            RadioGroup rbSubjects = rootView.findViewById(id);
            if (rbSubjects == null) {
                break missingId;
            }

            // The root's own type is never checked by id, so passing a view that is not a
            // CoordinatorLayout throws ClassCastException here, after all ten lookups succeed.
            return new FragmentFeedbackSubjectBinding((CoordinatorLayout) rootView, btnConfirm,
                    ivClose, rb1, rb2, rb3, rb4, rb5, rb6, rbOther, rbSubjects);
        }
        // getResourceName yields text of the form "package:type/entry", ending in something like
        // "id/rbOther", which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
