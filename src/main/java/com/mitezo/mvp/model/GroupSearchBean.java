/*
 * Holds one group search hit with every field as a String, counts and codes included, behind plain
 * getters and setters. The fields are package-private, so code in the same package can also set
 * them directly. An absent value stays null rather than 0, so a caller wanting a number from
 * memberNum or applyJoinCount must parse it and handle null or non-numeric text.
 */
package com.mitezo.mvp.model;

/**
 * 搜索群信息
 */
public class GroupSearchBean {

	String faceUrl;
	String id;
	String name;
	String introduction;
	String notification;
	/**
	 * Kept as text, so it may be empty or not numeric.
	 */
	String memberNum;
	String status;
	String role;
	String applyJoinOption;
	String applyJoinCount;

	public String getFaceUrl() {
		return faceUrl;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getNotification() {
		return notification;
	}

	public void setNotification(String notification) {
		this.notification = notification;
	}

	public String getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(String memberNum) {
		this.memberNum = memberNum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getApplyJoinOption() {
		return applyJoinOption;
	}

	public void setApplyJoinOption(String applyJoinOption) {
		this.applyJoinOption = applyJoinOption;
	}

	public String getApplyJoinCount() {
		return applyJoinCount;
	}

	public void setApplyJoinCount(String applyJoinCount) {
		this.applyJoinCount = applyJoinCount;
	}
}
