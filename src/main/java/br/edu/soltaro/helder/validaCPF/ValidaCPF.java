package br.edu.soltaro.helder.validaCPF;

import java.util.ArrayList;
import java.util.List;

public class ValidaCPF {

    /**
     * Throws CPFInvalidoException on any failure. The length check must come first: it guarantees
     * the mask positions exist and that exactly 11 digits reach the check-digit steps.
     */
    public static void validarCPF(String cpf) {
        List<Integer> cpfArray = null;
        // Verifica se o CPF contém 14 caracteres
        validarQuantidadeCaracteres(cpf);

        // Extrai o cpf de string para uma lista de inteiros
        cpfArray = extrairListaInteiros(cpf);

        // Verifica o primeiro dígito verificador
        validarPrimeiroDigito(cpfArray);

        // Verifica o segundo dígito verificador
        validarSegundoDigitoVerificador(cpfArray);
    }

    private static void validarQuantidadeCaracteres(String cpf) {
        if (cpf.length() != 14) {
            throw new CPFInvalidoException("O CPF deve ter 14 caracteres.");
        }
    }

    /**
     * Mask characters are skipped, so list index differs from string index: list 9 and 10 come
     * from string 12 and 13.
     */
    private static List<Integer> extrairListaInteiros(String cpf) {
        List<Integer> cpfArray = new ArrayList<>();
        for(int i = 0; i < cpf.length(); i++){
            char caracter = cpf.charAt(i);

            // Verifica se o caracter está na posição correta em relação a máscara do cpf
            if(i == 3 || i == 7){
                // Verifica se o caracter na posição atual é diferente de '.'
                if(caracter != '.'){
                    throw new CPFInvalidoException("O CPF deve possuir a seguinte máscara: 999.999.999-99");
                }
            }
            else if(i == 11){
                // Verifica se o caracter na posição atual é diferente de '-'
                if(caracter != '-')
                    throw new CPFInvalidoException("O CPF deve possuir a seguinte máscara: 999.999.999-99");
            }
            // Tenta fazer a conversão do caracter para inteiro
            else {
                try {
                    // A non-digit character such as a space or letter makes parseInt throw.
                    cpfArray.add(Integer.parseInt(caracter+""));
                }catch(NumberFormatException e){
                    throw new CPFInvalidoException("O CPF deve possuir a seguinte máscara: 999.999.999-99");
                }
            }
        }
        return cpfArray;
    }

    private static int calcularDigitoVerificador(List<Integer> cpfArray, int[] pesos){
        int somaResultadoMultiplicacao = 0;
        for(int i = 0; i < pesos.length; i++){
            somaResultadoMultiplicacao += pesos[i] * cpfArray.get(i);
        }

        // Remainder 0 or 1 gives 0, otherwise 11 minus it, so the result is always 0 to 9.
        // Example: sum 150 gives 150 % 11 = 7, so the digit is 4.
        int restoDivisao = somaResultadoMultiplicacao % 11;
        int resultado;

        if(restoDivisao < 2){
            resultado = 0;
        }else{
            resultado = 11 - restoDivisao;
        }
        return resultado;
    }

    private static void validarPrimeiroDigito(List<Integer> cpfArray) {
        int pesos[] = {10, 9, 8, 7, 6, 5, 4, 3, 2};
        int primeiroDigitoVerificador = calcularDigitoVerificador(cpfArray, pesos);
        if (primeiroDigitoVerificador != cpfArray.get(9)) {
            throw new CPFInvalidoException("Dígito verificador do CPF inválido!");
        }
    }

    private static void validarSegundoDigitoVerificador(List<Integer> cpfArray) {
        // Ten weights, so the first check digit at index 9 is included.
        int pesos[] = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
        int segundoDigitoVerificador = calcularDigitoVerificador(cpfArray, pesos);
        if (segundoDigitoVerificador != cpfArray.get(10)) {
            throw new CPFInvalidoException("Dígito verificador do CPF inválido!");
        }
    }
}
