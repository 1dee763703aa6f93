package app.testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

/**
 * Type 0 runs d on the activity; every other type value runs c.
 */
public final class TestSuiteRunnable implements Runnable
{
    public final int type;
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity activity, int type)
    {

        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                TestSuiteActivity.d(activity);
                break;
            default:
                TestSuiteActivity.c(activity);
                break;
        }
    }
}
