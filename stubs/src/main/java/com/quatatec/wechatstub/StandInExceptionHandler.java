package com.quatatec.wechatstub;

import com.quatatec.utils.responseinfo.ResponseData;

import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in of the WeChat service: a request body that breaks its model's constraints, and an
 * unknown id, appid or code, are answered with a failed ResponseData.
 */
@RestControllerAdvice
public class StandInExceptionHandler {

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResponseData<Object> invalid(MethodArgumentNotValidException e) {
        return ResponseData.fail(e.getBindingResult().getFieldErrors().stream()
                .map(error -> error.getField() + ": " + error.getDefaultMessage())
                .sorted().collect(Collectors.joining("; ")));
    }

    @ExceptionHandler(NoSuchElementException.class)
    public ResponseData<Object> unknown(NoSuchElementException e) {
        return ResponseData.fail(e.getMessage());
    }
}
