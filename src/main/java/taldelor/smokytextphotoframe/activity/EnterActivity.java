package taldelor.smokytextphotoframe.activity;

import unnamed.BaseActivity;

/**
 * The launcher screen, where the share screen returns to.
 */
public class EnterActivity extends BaseActivity {
}
