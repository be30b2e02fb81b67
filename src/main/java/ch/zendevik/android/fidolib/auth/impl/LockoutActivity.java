/*
 * Lockout screen: onCreate sets the toolbar title, wires the try-again button and starts a
 * 30-second countdown that rewrites the button label each second as "label (Ns)". The toolbar
 * cancel, back press, button click and countdown end are handled natively.
 */
package ch.zendevik.android.fidolib.auth.impl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ch.zendevik.android.fidolib.R;
import ch.zendevik.core.CurrentActivityHandlingActivity;

import java.util.Locale;

/**
 * <b>Lockout activity</b>. <br> Lets the user try again after a countdown.
 */
public class LockoutActivity extends CurrentActivityHandlingActivity {

  static {
    System.loadLibrary("mfjava");
  }

  private Button tryAgainButton;

  private CountDownTimer cdt;

  /**
   * <b>Set up the toolbar title and cancel button</b>.
   */
  private void showLoginFragment() {
    final TextView textView = findViewById(R.id.toolbar_title);
    textView.setText(getString(R.string.T7330));
    final ImageView imageView = findViewById(R.id.toolbar_cancel);
    imageView.setOnClickListener(new View.OnClickListener() {

      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public native void onClick(View v);
    });
  }

  @Override
  public native void onBackPressed();

  @Override
  protected void onDestroy() {
    // cdt is still null if onCreate stopped before creating the timer; cancelling stops further
    // ticks from touching a destroyed view.
    if (cdt != null) {
      cdt.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_lockout);
    showLoginFragment();

    tryAgainButton = findViewById(R.id.try_again_btn);
    tryAgainButton.setOnClickListener(new View.OnClickListener() {

      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public native void onClick(View v);
    });

    // The original label is read once before any count is appended, so each tick builds on it
    // rather than on the previous "(Ns)" text.
    final String buttonText = tryAgainButton.getText().toString();
    // lockout time in seconds
    final Integer tryAgainTimeout = 30;
    tryAgainButton
        .setText(String.format(new Locale("en"), "%s (%ds)", buttonText, tryAgainTimeout));
    // 30 * 1000 gives a 30000 ms run that ticks every 1000 ms.
    cdt = new CountDownTimer(tryAgainTimeout * 1000, 1000) {

      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onTick(long millisUntilFinished) {
        // The cast applies before the division, so 29980 ms becomes 29 and part seconds are
        // dropped.
        int remaining = (int) millisUntilFinished / 1000;
        tryAgainButton
            .setText(String.format(new Locale("en"), "%s (%ds)", buttonText, remaining));
      }

      @Override
      public native void onFinish();
    };
    cdt.start();
  }
}
