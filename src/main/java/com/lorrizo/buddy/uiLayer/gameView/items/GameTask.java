package com.lorrizo.buddy.uiLayer.gameView.items;

/**
 * A mini game's report, sent under "gameInnerTask": which game, the report type (0 the game
 * started), the score, start and end times in seconds, the game style and the level.
 */
public class GameTask {

    private String gameId;
    private int reportType;
    private int scores;
    private long startTime;
    private long endTime;
    private int gameType;
    private int level;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
