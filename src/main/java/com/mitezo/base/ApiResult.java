/*
 * Generic response envelope with status fields, a message and a typed data payload.
 */
package com.mitezo.base;

public class ApiResult<T> {
	public int errorCode;
	public boolean success;
	public String result;
	public String msg;
	public T data;
	public int status;
}
