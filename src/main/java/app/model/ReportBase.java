/*
 * Empty abstract parent type shared by the report models `AnalyticsUser` and `RetentionReport`.
 */
package app.model;

@SuppressWarnings("WeakerAccess")
public abstract class ReportBase {

}
