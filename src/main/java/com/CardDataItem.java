/*
 * Plain data holder grouping a card's text, image number, description and like count.
 */
package com;

public class CardDataItem {
    String content;
    int imageNum;
    String description;
    int likeNum;
}
