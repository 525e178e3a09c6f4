/*
 * Shows one FAQ entry in a bottom sheet: the question as plain text and the answer rendered from
 * HTML with tappable links. getInstance packs the question and answer into the arguments bundle,
 * and onCreateView reads them back before the layout is inflated. initViews then sets both texts.
 * A tapped link is passed to DeepLinkProcessActivity as a "url" extra, and a long-pressed link is
 * only logged.
 */
package com.alrovik.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alrovik.R;
import com.alrovik.activity.DeepLinkProcessActivity;
import com.alrovik.utils.LogUtils;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class FAQQuestionAnswerFragment extends BottomSheetDialogFragment
{
    private TextView tvQuestion, tvAnswer;
    private String question;
    private String answer;

    public static FAQQuestionAnswerFragment getInstance(String question, String answer)
    {
        Bundle args = new Bundle();
        args.putString("question", question);
        args.putString("answer", answer);

        FAQQuestionAnswerFragment fragment = new FAQQuestionAnswerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getTheme()
    {
        int theme;
        // The custom bottom sheet theme applies only above Lollipop; older versions use the
        // default dialog theme.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
        {
            theme = R.style.BottomSheetDialogTheme;
        } else
        {
            theme = super.getTheme();
        }
        return theme;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Reading the arguments here means question and answer are set before onViewCreated calls
        // initViews.
        if (getArguments() != null)
        {
            question = getArguments().getString("question");
            answer = getArguments().getString("answer");
        }
        return inflater.inflate(R.layout.fragment_question_answer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view)
    {
        tvQuestion = view.findViewById(R.id.tvQuestion);
        tvAnswer = view.findViewById(R.id.tvAnswer);

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            tvAnswer.setText(Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT));
        } else
        {
            tvAnswer.setText(Html.fromHtml(answer));
        }

        // Link handling is set up on the answer text set just above; returning true from the click
        // listener marks the link as handled, so only DeepLinkProcessActivity receives it.
        BetterLinkMovementMethod.linkifyHtml(tvAnswer).setOnLinkClickListener(new BetterLinkMovementMethod.OnLinkClickListener()
        {
            @Override
            public boolean onClick(TextView v, String url)
            {
                startActivity(new Intent(getActivity(), DeepLinkProcessActivity.class).putExtra("url", url));
                return true;
            }
        }).setOnLinkLongClickListener(new BetterLinkMovementMethod.OnLinkLongClickListener()
        {
            @Override
            public boolean onLongClick(TextView v, String url)
            {
                // A long press is consumed after logging, so it does not also count as a click.
                LogUtils.e("LONG URL::", url);
                return true;
            }
        });

        tvQuestion.setText(question);

    }
}
