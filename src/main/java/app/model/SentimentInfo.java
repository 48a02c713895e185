package app.model;

import app.model.response.Sentiment;

/**
 * Report of how the page's messages feel, drawn as a pie chart. The sentiment is null when the
 * server had none.
 */
public class SentimentInfo extends ReportBase {
    private final Sentiment sentiment;

    public SentimentInfo(Sentiment sentiment) {
        this.sentiment = sentiment;
    }

    public Sentiment getSentiment() {
        return sentiment;
    }
}
