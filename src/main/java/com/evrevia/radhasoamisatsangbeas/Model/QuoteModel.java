/*
 * Holds the text of one stored quote, read through getQuoteContent.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One quote from the realtime database `Quote` node.
 */
public class QuoteModel {

    private String quoteContent;

    public QuoteModel() {
    }

    public String getQuoteContent() {
        return quoteContent;
    }
}
