/*
 * Lists page-fitting modes; WIDTH is its only value.
 */
package fitting;

/**
 * Which side of the view a page is scaled to fill.
 */
public enum FitMode {
    WIDTH
}
