package tasks;

import go.app.ailogomaker.activity.LogoCreateActivity;

/**
 * What DeferredTask kind 6 is posted with: the editor whose saved design TemplateLoadTask loads.
 */
public class LogoTaskParams {
    /**
     * Public and mutable; it is null until set.
     */
    public LogoCreateActivity activity;
}
