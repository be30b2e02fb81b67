/*
 * Shows one quote's analysis as five grade icons and a five-star rating, and opens a PDF report
 * when the download link is tapped. The key comes from changeQuote or, in onStart, from the
 * "model:quote_key" argument. requestNewData then fetches an AnalyseIt for that key, with this
 * fragment as the Retrofit callback. onResponse stores the report URL and fills whichever views
 * onViewCreated found. onDestroyView clears those views, so a late response skips the view
 * updates. A 500 response hides the fragment, and other error codes go to the shared
 * NetworkRequestHelper handler.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.helper.PdfDownloader;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.Grade;
import com.mivetix.android.framework.quotes.model.detail.AnalyseIt;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyseItFragment extends Fragment implements View.OnClickListener, QuoteDetailComponent, Callback<AnalyseIt> {

    private String key;
    /**
     * Starts empty, so onClick does nothing until a successful response supplies a URL.
     */
    private String reportUrl = "";

    private ImageView analystsRecommendation;
    private ImageView fundamental;
    private RatingBar overallRating;
    private ImageView performance;
    private ImageView risk;
    private ImageView technical;

    @Override
    public void changeQuote(Quote quote) {
        setKey(quote.getKey());
    }

    @Override
    public FragmentSide getFragmentSide() {
        // Left column when two panes are shown, right column otherwise.
        if (Mivetix.getInstance().hasTwoPanes()) {
            return FragmentSide.LEFT;
        } else {
            return FragmentSide.RIGHT;
        }
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        // Needs an attached activity and a non-empty URL from the last response. The download is
        // named from the key, so key "ABC" gives "ABC.pdf".
        if (activity != null && !TextUtils.isEmpty(reportUrl)) {
            new PdfDownloader(activity, reportUrl, "trend_radar", key + ".pdf").open();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_analyse_it, container, false);
    }

    @Override
    public void onDestroyView() {
        // With these cleared, a response that arrives after the view is gone fails every null
        // check below and changes no view.
        analystsRecommendation = null;
        fundamental = null;
        overallRating = null;
        performance = null;
        risk = null;
        technical = null;

        super.onDestroyView();
    }

    @Override
    public void onFailure(@NonNull Call<AnalyseIt> call, @NonNull Throwable t) {
        // The parent's refresh state is updated on failure as well as on response, so both
        // outcomes end the same refresh cycle.
        final Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onResponse(@NonNull Call<AnalyseIt> call, @NonNull Response<AnalyseIt> response) {
        final Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }

        if (response.isSuccessful()) {
            AnalyseIt analyseIt = response.body();

            // An empty body keeps the previous URL and the icons already shown.
            if (analyseIt == null) {
                return;
            }

            // May be null; onClick treats null like an empty URL.
            reportUrl = analyseIt.getReportUrl();

            if (analystsRecommendation != null) {
                Grade grade = analyseIt.getAnalystRecommendationGrade();
                // A missing grade keeps whatever icon the view already shows.
                if (grade != null) {
                    analystsRecommendation.setImageResource(grade.iconResource);
                }
            }
            if (fundamental != null) {
                Grade grade = analyseIt.getFundamentalGrade();
                if (grade != null) {
                    fundamental.setImageResource(grade.iconResource);
                }
            }
            if (overallRating != null) {
                Double rating = analyseIt.getOverallRating();
                if (rating == null) {
                    overallRating.setRating(0);
                } else {
                    // The value is multiplied by 5 for the bar, so 0.6 shows 3 stars; a missing
                    // rating shows 0.
                    overallRating.setRating(rating.floatValue() * 5);
                }
            }
            if (performance != null) {
                Grade grade = analyseIt.getPerformanceGrade();
                if (grade != null) {
                    performance.setImageResource(grade.iconResource);
                }
            }
            if (risk != null) {
                Grade grade = analyseIt.getRiskGrade();
                if (grade != null) {
                    risk.setImageResource(grade.iconResource);
                }
            }
            if (technical != null) {
                Grade grade = analyseIt.getTechnicalGrade();
                if (grade != null) {
                    technical.setImageResource(grade.iconResource);
                }
            }
        } else {
            // A server error takes this component out of the screen
            if (response.code() == 500) {
                // Only done while attached, because getFragmentManager() returns null on a detached
                // fragment.
                if (isAdded()) {
                    getFragmentManager().beginTransaction().hide(this).commit();
                }
                return;
            }

            // The parent's toolbar title is captured now so the retry action can reopen the detail
            // screen with the same name.
            final String name = parent instanceof QuoteDetailFragment
                    ? ((QuoteDetailFragment) parent).getToolbarTitle() : "";

            // Handed to the error handler. It reloads the quote by key in its own Realm and passes
            // getDetachedObjects' result on, because the try block closes that Realm on exit.
            final Runnable manageWatchlist = () -> {
                if (key == null) {
                    return;
                }

                try (Realm realm = Realm.getDefaultInstance()) {
                    QuotesManager quotesManager = new QuotesManager(realm);
                    Quote quote = quotesManager.getDetachedObjects(quotesManager.getQuote(key, null));

                    Mivetix.getInstance().displayQuoteDetail(quote, name);
                }
            };

            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, manageWatchlist);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Bundle args = getArguments();
        if (args != null) {
            // The argument is read only when changeQuote has not already set a key. Without
            // arguments the key stays as it is.
            if (key == null) {
                setKey(args.getString("model:quote_key", ""));
            } else {
                setKey(key);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        analystsRecommendation = view.findViewById(R.id.analysts_recommendation);
        fundamental = view.findViewById(R.id.fundamental);
        overallRating = view.findViewById(R.id.overall_rating);
        performance = view.findViewById(R.id.performance);
        risk = view.findViewById(R.id.risk);
        technical = view.findViewById(R.id.technical);

        TextView downloadPdf = view.findViewById(R.id.download_pdf);
        if (downloadPdf != null) {
            downloadPdf.setOnClickListener(this);
        }
    }

    @Override
    public void requestNewData() {
        // A null or empty key sends no request, so the views keep their layout defaults.
        if (!TextUtils.isEmpty(key)) {
            Services.info(QuotesServices.class).getAnalyseIt(key).enqueue(this);
        }
    }

    private void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean supportQuote(Quote quote) {
        // Offered only for a valid quote whose getAnalyseIt value is non-zero.
        return quote != null && quote.isValid() && quote.getAnalyseIt() != 0;
    }
}
