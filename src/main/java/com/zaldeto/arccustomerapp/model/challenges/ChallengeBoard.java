package com.zaldeto.arccustomerapp.model.challenges;

/**
 * One post on a challenge's board: its author, status ("Active" or in review), picture or video,
 * text, task, when it was posted (timeStamp in milliseconds, or date and hrsTime), and its claps and
 * comments.
 */
public class ChallengeBoard {
    private String postId;
    private String userId;
    private String userName;
    private String userProfilePic;
    private String status;
    private String image;
    private String video;
    private String description;
    private String taskName;
    private String timeStamp;
    private String date;
    private String hrsTime;
    private String claps;
    private String comments;

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getDescription() {
        return description;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getDate() {
        return date;
    }

    public String getHrsTime() {
        return hrsTime;
    }

    public String getClaps() {
        return claps;
    }

    public String getComments() {
        return comments;
    }
}
