/*
 * Plain holder for a report's id, reason and free-text details.
 */
package app.anchor.model;

public final class ReportInfo {
    public String reportId;
    public String details;
    public String reason;
}
